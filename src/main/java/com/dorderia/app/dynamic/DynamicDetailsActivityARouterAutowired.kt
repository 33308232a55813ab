/*
 * Copies the dynamicString and articleId extras from the launching intent of a
 * DynamicDetailsActivity into its Autowired fields.
 */
package com.dorderia.app.dynamic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 DynamicDetailsActivity 注入路由参数
 */
class `DynamicDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as DynamicDetailsActivity
        substitute.dynamicString = substitute.intent.getStringExtra("dynamicString")
        substitute.articleId = substitute.intent.getStringExtra("articleId")
    }
}
