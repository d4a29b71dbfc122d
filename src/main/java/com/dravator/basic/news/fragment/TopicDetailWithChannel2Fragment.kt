package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The second route to a topic with channels ("/news/TopicDetailWithChannel2Fragment"): it takes
 * the same four extras and shows the topic's groups as TopicDetailWithChannelFragment does.
 */
@Route(path = "/news/TopicDetailWithChannel2Fragment")
class TopicDetailWithChannel2Fragment : TopicDetailWithChannelFragment()
