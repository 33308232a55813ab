/*
 * Copies the "goodsId" and "goodsPrice" string extras from a ShoppingDetailsActivity's intent into
 * its fields, skipping any missing extra so that lateinit property stays unassigned.
 */
package com.dorderia.app.shopping

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter Instrument For Autowired
 */
public class `ShoppingDetailsActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute : ShoppingDetailsActivity = target as ShoppingDetailsActivity
        substitute.intent.getStringExtra("goodsId")?.let { substitute.goodsId = it }
        substitute.intent.getStringExtra("goodsPrice")?.let { substitute.goodsPrice = it }
    }
}
