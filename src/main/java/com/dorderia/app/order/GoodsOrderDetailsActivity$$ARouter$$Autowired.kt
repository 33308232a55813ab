/*
 * Copies the orderInfo and orderPrice string extras from the launching intent into a
 * GoodsOrderDetailsActivity when ARouter injects it, leaving a property unset when its extra is
 * absent.
 */
package com.dorderia.app.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its generated name
class `GoodsOrderDetailsActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is null or any other type.
        val substitute = target as GoodsOrderDetailsActivity

        substitute.intent.getStringExtra("orderInfo")?.let { substitute.orderInfo = it }

        substitute.intent.getStringExtra("orderPrice")?.let { substitute.orderPrice = it }

    }
}
