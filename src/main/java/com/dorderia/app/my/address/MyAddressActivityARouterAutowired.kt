/*
 * Copies the launching intent's isSelectAddress string extra into MyAddressActivity's matching
 * field and also fetches ARouter's SerializationService.
 */
package com.dorderia.app.my.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException here.
        val target = `object` as MyAddressActivity
        // a missing extra leaves the lateinit property unset, as a null field would
        target.intent.getStringExtra("isSelectAddress")?.let { target.isSelectAddress = it }
    }

}
