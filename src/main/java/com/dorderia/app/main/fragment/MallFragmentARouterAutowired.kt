/*
 * Copies the "id" string from MallFragment's arguments into its id field, leaving the field
 * untouched when the key is missing. It throws if the fragment has no arguments bundle.
 */
package com.dorderia.app.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MallFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mallFragment = `object` as MallFragment
        mallFragment.arguments!!.getString("id")?.let { mallFragment.id = it }
    }
}
