/*
 * Copies the "lng" and "lat" string extras from the launching intent into the matching fields of a
 * MapActivity target, so those fields are filled before the page loads. It also looks up a
 * SerializationService through ARouter first.
 */
package com.dorderia.app.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires the target to be a MapActivity instance. Each field gets null when its
        // extra is absent.
        MapActivity activity = (MapActivity) target;
        activity.lng = activity.getIntent().getStringExtra("lng");
        activity.lat = activity.getIntent().getStringExtra("lat");
    }
}
