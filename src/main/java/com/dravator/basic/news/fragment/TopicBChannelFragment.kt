package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The topic B screen's page for a topic with channels ("/news/TopicBChannelFragment", opened by
 * TopicDetailBActivity when isChild is 1): the topic's groups as tabs, each its own list, as in
 * TopicDetailWithChannelFragment; TopicBWithoutChannelFragment is its counterpart for isChild 0.
 */
@Route(path = "/news/TopicBChannelFragment")
class TopicBChannelFragment : TopicDetailWithChannelFragment()
