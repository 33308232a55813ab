/*
 * Fills TransactionPasswordActivity2's verity from the launching intent's "verity" string extra.
 * The target must be that activity, or the cast fails.
 */
package com.dorderia.app.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransactionPasswordActivity2$$ARouter$$Autowired` : ISyringe {
      private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransactionPasswordActivity2
        substitute.verity = substitute.intent.getStringExtra("verity")
    }
}
