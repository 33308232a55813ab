/*
 * Copies the launching intent's "orderNo" and "type" string extras into MyOrderDetailsActivity's
 * @Autowired properties, and must run before that activity reads them.
 */
package com.dorderia.app.my.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderDetailsActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws if target is null or not a MyOrderDetailsActivity; after the cast, target is
        // smart-cast for the lines below.
        target as MyOrderDetailsActivity

        // a missing extra leaves the property unset instead of failing here
        target.getIntent().getStringExtra("orderNo")?.let { target.orderNo = it }
        target.getIntent().getStringExtra("type")?.let { target.type = it }
    }

}
