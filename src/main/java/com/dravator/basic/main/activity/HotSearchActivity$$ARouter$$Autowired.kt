/*
 * Fills the route arguments of HotSearchActivity from its launching intent's extras when ARouter
 * injection runs on that activity. The object passed in is cast first, and anything that is not a
 * HotSearchActivity, null included, throws IllegalStateException. Each later block then reads one
 * extra key into its matching field.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? HotSearchActivity
        if (target == null) {
            throw IllegalStateException(
                """
					The target that needs to be injected must be HotSearchActivity, please check your
					            code!
					""".trimIndent()
            )
        }
        if (target.intent != null && target.intent.extras != null) {
            // Each field's current value is passed as the default, so a missing key leaves the
            // field's initializer in place: null for the strings, 0 for type and false for
            // isHomeNews.
            target.toolType = target.intent.extras!!.getString("toolType", target.toolType)
        }
        if (target.intent != null && target.intent.extras != null) {
            target.channelId = target.intent.extras!!.getString("channelId", target.channelId)
        }
        if (target.intent != null && target.intent.extras != null) {
            target.type = target.intent.extras!!.getInt("type", target.type)
        }
        if (target.intent != null && target.intent.extras != null) {
            target.isHomeNews = target.intent.extras!!.getBoolean("is_home_news", target.isHomeNews)
        }
        if (target.intent != null && target.intent.extras != null) {
            target.searchKey = target.intent.extras!!.getString("search_key", target.searchKey)
        }
    }
}
