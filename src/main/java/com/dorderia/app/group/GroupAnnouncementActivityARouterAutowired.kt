/*
 * Fills GroupAnnouncementActivity.desc from the intent extra named "desc" when ARouter injects
 * that activity.
 */
package com.dorderia.app.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of GroupAnnouncementActivity from its intent extras.
 */
class `GroupAnnouncementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GroupAnnouncementActivity
    // The key must match the one the caller uses; ApplyGroupActivity sends the announcement text
    // under "desc".
    substitute.desc = substitute.intent.getStringExtra("desc")
  }
}
