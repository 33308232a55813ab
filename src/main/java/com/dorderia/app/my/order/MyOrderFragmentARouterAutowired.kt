/*
 * Copies the fragment's route arguments into its fields, the "id" string into targetId and the
 * "type" string into type, and requires the fragment to have arguments set.
 */
package com.dorderia.app.my.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MyOrderFragment
        substitute.targetId = substitute.arguments!!.getString("id")
        substitute.type = substitute.arguments!!
                .getString("type")
    }
}
