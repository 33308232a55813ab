/*
 * Copies the "mobileNum" string extra from the launching intent into
 * ForgetPasswordActivity.mobileNum when ARouter injects the activity.
 */
package com.dorderia.app.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPasswordActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        var substitute = target as ForgetPasswordActivity
        substitute.mobileNum = substitute.getIntent().getStringExtra("mobileNum")
    }
}
