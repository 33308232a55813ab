/*
 * Copies the launching intent's string extras into TicketServicerPayActivity's Autowired fields.
 * Each extra key matches its field name, so callers must use exactly these keys.
 */
package com.dorderia.app.ticket

import android.annotation.SuppressLint

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `TicketServicerPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @SuppressLint("WrongConstant")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a TicketServicerPayActivity, and any other object makes this cast
        // throw a ClassCastException.
        val substitute = target as TicketServicerPayActivity
        substitute.id = substitute.intent.getStringExtra("id")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.time = substitute.intent.getStringExtra("time")
        substitute.price = substitute.intent.getStringExtra("price")
        substitute.count = substitute.intent.getStringExtra("count")
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.start_time = substitute.intent.getStringExtra("start_time")
        substitute.end_time = substitute.intent.getStringExtra("end_time")
    }
}
