/*
 * Fills MyActiveDetailsActivity's routed field: inject casts the target to that activity and
 * copies the "id" string extra from its launch intent into the lateinit id used for the details
 * request.
 */
package com.dorderia.app.my.ticket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyActiveDetailsActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService : SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other class.
    val substitute : MyActiveDetailsActivity = target as MyActiveDetailsActivity
    substitute.id = substitute.intent.getStringExtra("id")
  }
}
