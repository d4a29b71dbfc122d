/*
 * Fills LabelNewsActivity's newsLabel from the launching intent's "KEY_NEWS_LABEL" extra when
 * ARouter injection runs. Any object that is not a LabelNewsActivity makes the cast fail and
 * throws IllegalStateException. A missing key keeps the field's current value, null by default.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LabelNewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? LabelNewsActivity
        if (target == null) {
            throw IllegalStateException(
                """
					The target that needs to be injected must be LabelNewsActivity, please check your
					            code!
					""".trimIndent()
            )
        }
        if (target.intent != null && target.intent.extras != null) {
            target.newsLabel =
                target.intent.extras!!.getString("KEY_NEWS_LABEL", target.newsLabel)
        }
    }
}
