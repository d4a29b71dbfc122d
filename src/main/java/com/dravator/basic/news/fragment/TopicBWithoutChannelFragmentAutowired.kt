/*
 * Copies the routed fields of TopicBWithoutChannelFragment from its arguments Bundle when ARouter
 * injects the fragment.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicBWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails at once with an IllegalStateException.
        val substitute = target as? TopicBWithoutChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicBWithoutChannelFragment, please check\n            your code!")
        var tempTopicDetail: TopicDetailResult? = null
        if (substitute.arguments != null) {
            tempTopicDetail = substitute.arguments!!.getParcelable("topicDetail")
        }
        // The parcelable fields are assigned only when present, so a missing key keeps the
        // fragment's existing value.
        if (tempTopicDetail != null) {
            substitute.topicDetailResult = tempTopicDetail
        }
        var tempTopicDetailJson: TopicDetailJsonResponse? = null
        if (substitute.arguments != null) {
            tempTopicDetailJson = substitute.arguments!!.getParcelable("topicDetailJsonResponse")
        }
        if (tempTopicDetailJson != null) {
            substitute.topicDetailJson = tempTopicDetailJson
        }
        // Missing string keys fall back to the field's current value, and so does a missing
        // arguments Bundle.
        substitute.channelId = if (substitute.arguments != null) substitute.arguments!!.getString("channelId", substitute.channelId) else substitute.channelId
        substitute.channelName = if (substitute.arguments != null) substitute.arguments!!.getString("channelName", substitute.channelName) else substitute.channelName
    }
}
