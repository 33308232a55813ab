/*
 * Fills SettingSingnatureActivity's routed field: inject casts the target to that activity and
 * copies the "singnature" string extra from its launch intent into the lateinit property read by
 * initView.
 */
package com.dorderia.app.my.singnature

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingSingnatureActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService : SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other class.
    val substitute : SettingSingnatureActivity = target as SettingSingnatureActivity
    substitute.singnature = substitute.intent.getStringExtra("singnature")
  }
}
