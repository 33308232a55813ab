/*
 * Copies the "id" and "state" string extras from an ActiveDetailsActivity's intent into its
 * properties, after fetching ARouter's SerializationService.
 */
package com.dorderia.app.active

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActiveDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other object is passed in.
        val substitute = target as ActiveDetailsActivity
        // a missing extra leaves the property uninitialized
        substitute.intent.getStringExtra("id")?.let { substitute.id = it }
        substitute.intent.getStringExtra("state")?.let { substitute.state = it }
    }
}
