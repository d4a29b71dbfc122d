/*
 * Copies the "contentId" and "contentType" extras from the activity's launch intent into its
 * fields when ARouter injects it. Each field keeps its current value when the intent, its extras
 * or that key is absent.
 */
package com.dravator.basic.main.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoSingleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not this activity makes injection fail with IllegalStateException
        // instead of being skipped.
        val substitute =
            target as? ShortVideoSingleDetailActivity
                ?: throw IllegalStateException("The target that needs to be injected must be ShortVideoSingleDetailActivity, please\n            check your code!")
        substitute.contentId =
            substitute.intent?.extras?.getString("contentId", substitute.contentId) ?: substitute.contentId
        substitute.contentType =
            substitute.intent?.extras?.getInt("contentType", substitute.contentType) ?: substitute.contentType
    }
}
