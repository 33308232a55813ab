/*
 * When ARouter injects an EditAddressActivity, looks up a SerializationService and copies the
 * "addressBean" string extra from the launching intent into the activity's field.
 */
package com.dorderia.app.my.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `EditAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as EditAddressActivity
        // The launcher must supply this extra, because without it the lateinit field stays unset
        // and reading it in initView throws.
        activity.intent.getStringExtra("addressBean")?.let { activity.addressBean = it }
    }
}
