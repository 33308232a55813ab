/*
 * Copies the launching intent's "id" string extra into TicketDetailsActivity.id during ARouter
 * injection, and also looks up a SerializationService.
 */
package com.dorderia.app.my.ticket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TicketDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        target as TicketDetailsActivity
        target.id = target.intent.getStringExtra("id")
    }
}
