/*
 * Copies the "expressNo" string extra from a SelectExpressActivity's launching intent into its
 * expressNo field whenever inject receives that activity.
 */
package com.dorderia.app.express

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectExpressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type throws ClassCastException.
        val substitute = `object` as SelectExpressActivity
        substitute.expressNo = substitute.intent.getStringExtra("expressNo")
    }
}
