/*
 * Copies the "type" extra of the launching intent into MyOrderActivity.type; the cast throws
 * ClassCastException when ARouter passes any other target.
 */
package com.dorderia.app.my.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyOrderActivity
    substitute.type = substitute.intent.getStringExtra("type")
  }
}
