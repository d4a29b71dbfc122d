/*
 * Copies routed values from a TopicDetailWithoutChannelFragment's arguments Bundle into its four
 * @Autowired fields when ARouter calls inject. A field keeps its current value when arguments is
 * null or its key is absent.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type ends injection with IllegalStateException before a field is
        // touched.
        val substitute = target as? TopicDetailWithoutChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailWithoutChannelFragment, please\n            check your code!")

        substitute.topicDetail = substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail") ?: substitute.topicDetail
        substitute.topicDetailJson = substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse") ?: substitute.topicDetailJson
        // The default passed to getString covers a missing key, and the elvis covers null
        // arguments, so channelId only changes when the key is present.
        substitute.channelId = substitute.arguments?.getString("channelId", substitute.channelId) ?: substitute.channelId
        substitute.channelName = substitute.arguments?.getString("channelName", substitute.channelName) ?: substitute.channelName
    }
}
