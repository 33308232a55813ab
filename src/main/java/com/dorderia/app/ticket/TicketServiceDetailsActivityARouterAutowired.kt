/*
 * Copies the "id" intent extra into the id field of TicketServiceDetailsActivity when ARouter
 * injects it.
 */
package com.dorderia.app.ticket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name.
class `TicketServiceDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other class, and a missing extra leaves id unset.
        val substitute = target as TicketServiceDetailsActivity
        substitute.intent.getStringExtra("id")?.let { substitute.id = it }
    }
}
