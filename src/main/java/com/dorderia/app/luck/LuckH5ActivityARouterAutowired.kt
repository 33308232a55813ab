/*
 * When ARouter injects into a LuckH5Activity, copies the "id" string extra from its intent into
 * its id field; a target of any other type makes the cast throw ClassCastException.
 */
package com.dorderia.app.luck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LuckH5Activity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LuckH5Activity
        substitute.id = substitute.intent.getStringExtra("id")

    }
}
