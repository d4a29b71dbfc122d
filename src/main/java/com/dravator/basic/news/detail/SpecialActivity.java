package com.dravator.basic.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A topic opened from a news list ("/news/topicDetail", content type 6, extras contentId, title,
 * channelId, channelName): the same screen as the topic detail, under the route the lists use.
 */
@Route(path = "/news/topicDetail")
public class SpecialActivity extends TopicDetailActivity {
}
