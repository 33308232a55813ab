/*
 * Copies the "groupId" string extra from the activity's launch intent into
 * GroupMemberActivity.groupId when ARouter injects that activity.
 */
package com.dorderia.app.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupMemberActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type fails this cast.
        val substitute: GroupMemberActivity = target as GroupMemberActivity
        substitute.groupId = substitute.intent.getStringExtra("groupId")
    }
}
