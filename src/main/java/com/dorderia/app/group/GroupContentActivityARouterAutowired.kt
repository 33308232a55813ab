/*
 * Copies the "groupId" string extra from the launching intent into GroupContentActivity.groupId
 * when ARouter injects that activity.
 */
package com.dorderia.app.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `GroupContentActivity$$ARouter$$Autowired` : ISyringe {
    private var  serializationService: SerializationService? = null
    public override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a GroupContentActivity makes this cast throw ClassCastException.
        val target = o as GroupContentActivity
        target.groupId = target.getIntent().getStringExtra("groupId")
    }
}
