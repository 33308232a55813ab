package com.dorderia.app.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeChildrenFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Fills the fragment's route arguments from its Bundle: key "title" goes to title and key "id"
     * goes to categoryId; arguments must not be null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeChildrenFragment
        substitute.title = target.arguments!!.getString("title")
        substitute.categoryId = target.arguments!!.getString("id")

    }
}
