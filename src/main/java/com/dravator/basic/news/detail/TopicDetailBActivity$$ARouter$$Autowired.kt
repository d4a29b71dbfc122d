/*
 * Copies the launching intent's extras into the @Autowired fields of TopicDetailBActivity when
 * ARouter injection runs on it. inject first fetches the router's SerializationService, checks
 * that the target really is that activity, then reads seven extras one after another. Each read
 * passes the field's current value as the fallback, so a missing key keeps whatever the field
 * already holds.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailBActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once with an IllegalStateException instead of silently
        // injecting nothing.
        val substitute = target as? TopicDetailBActivity
            ?: throw IllegalStateException(
                """The target that needs to be injected must be TopicDetailBActivity, please check your
            code!"""
            )

        // Each read guards against a null intent or a null extras bundle, so an activity started
        // without extras keeps all its defaults.
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.contentId = extras.getString("contentId", substitute.contentId)
        }
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.detailJsonPath = extras.getString("detailJsonPath", substitute.detailJsonPath)
        }
        // isChild keeps its -1 default unless an Int extra is present, because Bundle.getInt
        // returns the fallback for a missing key.
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.isChild = extras.getInt("isChild", substitute.isChild)
        }
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.title = extras.getString("title", substitute.title)
        }
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.url = extras.getString("url", substitute.url)
        }
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.channelId = extras.getString("channelId", substitute.channelId)
        }
        substitute.getIntent()?.getExtras()?.let { extras ->
            substitute.channelName = extras.getString("channelName", substitute.channelName)
        }
    }
}
