/*
 * Copies the "desc" string extra from the intent that started a GroupDescActivity into its desc
 * field when ARouter injects that activity.
 */
package com.dorderia.app.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupDescActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a GroupDescActivity.
    GroupDescActivity substitute = (GroupDescActivity)target;
    substitute.desc = substitute.getIntent().getStringExtra("desc");
  }
}
