/*
 * Copies the "from" and "id" string extras of the launching intent into a WithdrawResultActivity's
 * properties when ARouter injects it.
 */
package com.dorderia.app.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // A null target, or one of any other type, makes this cast throw.
        val activity = target as WithdrawResultActivity
        // a missing extra leaves the property uninitialized
        activity.intent.getStringExtra("from")?.let { activity.from = it }
        activity.intent.getStringExtra("id")?.let { activity.id = it }
    }
}
