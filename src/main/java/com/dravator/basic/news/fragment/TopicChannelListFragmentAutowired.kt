/*
 * Copies the router arguments into a `TopicChannelListFragment`'s autowired fields when
 * `ARouter.inject` is called on it.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.NewsTopicBean

class `TopicChannelListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws IllegalStateException.
        val substitute = target as? TopicChannelListFragment
                ?: throw IllegalStateException("The target that needs to be injected must be TopicChannelListFragment, please check your\n            code!")
        // `topicBean` is assigned only when the parcelable is present. Otherwise it stays
        // uninitialized.
        substitute.arguments?.getParcelable<NewsTopicBean>("topicBean")?.let { substitute.topicBean = it }
        // A missing key keeps the field's current value, because that value is passed as the
        // default.
        substitute.arguments?.let { substitute.channelId = it.getString("channelId", substitute.channelId) }
        substitute.arguments?.let { substitute.channelName = it.getString("channelName", substitute.channelName) }
    }
}
