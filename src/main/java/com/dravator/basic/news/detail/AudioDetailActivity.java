package com.dravator.basic.news.detail;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * An audio item ("/news/AudioDetail", content types 5 and 15, extras contentId, contentType,
 * channelId, channelName). The tree has no audio detail API or bean of its own: the item is asked
 * for as an article and its page, which carries the audio, shows in the article screen.
 */
@Route(path = "/news/AudioDetail")
public class AudioDetailActivity extends NewsDetailActivity {
}
