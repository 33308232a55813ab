/*
 * Fills ApplyDynamicActivity's groupId and groupName from the string extras with the same keys in
 * its launch intent; a missing extra sets that field to null.
 */
package com.dorderia.app.apply

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `ApplyDynamicActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(o: Any) {
        val target = o as ApplyDynamicActivity
        target.groupId = target.intent.getStringExtra("groupId")
        target.groupName = target.intent.getStringExtra("groupName")
    }
}
