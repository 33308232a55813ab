/*
 * Copies the id, title, price and count string extras from the launching intent into the
 * ActivePayActivity fields that have the same names.
 */
package com.dorderia.app.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivePayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an ActivePayActivity; any other type fails the cast, and a null
        // target fails at the !!.
        val substitute = target as ActivePayActivity?
        substitute!!.id = substitute.intent.getStringExtra("id")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.price = substitute.intent.getStringExtra("price")
        substitute.count = substitute.intent.getStringExtra("count")
    }
}
