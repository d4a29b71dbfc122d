/*
 * Fills VideoSingleActivity's videoUrl, videoImg and showSmall from the launching intent's extras
 * during ARouter injection. It first checks the target type and fetches the router's
 * SerializationService. Each read passes the field's current value as the fallback, so an absent
 * key, intent or bundle keeps the defaults.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? VideoSingleActivity
            ?: throw IllegalStateException(
                """The target that needs to be injected must be VideoSingleActivity, please check your
            code!"""
            )

        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.videoUrl = extras.getString("videoUrl", substitute.videoUrl)
        }

        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.videoImg = extras.getString("videoImg", substitute.videoImg)
        }

        // showSmall stays false unless a Boolean extra is present.
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.showSmall = extras.getBoolean("showSmall", substitute.showSmall)
        }
    }
}
