/*
 * Copies the "nickName" extra of the launching intent into SettingNickNameActivity.nickName; the
 * cast throws ClassCastException for any other target.
 */
package com.dorderia.app.my.nickname

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingNickNameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SettingNickNameActivity
    substitute.nickName = substitute.intent.getStringExtra("nickName")
  }
}
