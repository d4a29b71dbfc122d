package com.dravator.basic.news.live;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The live screen under the route "/news/ljLiveDetail", which declares the same extras as
 * "/news/liveDetail": the same live detail, stream and chat.
 */
@Route(path = "/news/ljLiveDetail")
public class LjLiveActivity extends LiveActivity {
}
