package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.subscribe.activity.MediaVerticalVideoActivity
import com.dravator.basic.subscribe.activity.MyPaiListActivity
import com.dravator.basic.subscribe.activity.PrivateLettersDetailActivity
import com.dravator.basic.subscribe.activity.StyleCardMediaActivity
import com.dravator.basic.subscribe.activity.SubscribeMoreActivity
import com.dravator.basic.subscribe.activity.WebDetailRecommendListActivity
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import com.dravator.basic.subscribe.fragment.SubcribeMeidaFragment

/**
 * The "/subscribe/..." routes (media accounts) of the screens that declare one with @Route. The
 * news module's index registers this group beside its own, as the screens sit in that module.
 * Codes as in the news group: 8 a string, 10 a parcelable.
 */
class `ARouter$$Group$$subscribe` : IRouteGroup {
    override fun loadInto(map: MutableMap<String, RouteMeta>?) {
        if (map == null) {
            return
        }
        map["/subscribe/MediaVerticalVideoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaVerticalVideoActivity::class.java,
            "/subscribe/mediaverticalvideoactivity",
            "subscribe",
            mutableMapOf(
                "live_media_bean" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/subscribe/webDetailRecommendList"] = RouteMeta.build(
            RouteType.ACTIVITY,
            WebDetailRecommendListActivity::class.java,
            "/subscribe/webdetailrecommendlist",
            "subscribe",
            mutableMapOf(
                "contentId" to 8,
                "result" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        // The recommended-accounts card's header opens its accounts under this path.
        map["/subscribe/StyleCardMediaActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            StyleCardMediaActivity::class.java,
            "/subscribe/stylecardmediaactivity",
            "subscribe",
            mutableMapOf(
                "styleCardId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // ... and a card without an id opens every account under this one.
        map["/subscribe/subscribeMoreActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            SubscribeMoreActivity::class.java,
            "/subscribe/subscribemoreactivity",
            "subscribe",
            null,
            -1,
            Int.MIN_VALUE
        )
        // UrlRouter opens the member's own shots (link type 11) under this path.
        map["/subscribe/MyPaiListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MyPaiListActivity::class.java,
            "/subscribe/mypailistactivity",
            "subscribe",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/subscribe/fragment/ServicePrivateLettersFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            ServicePrivateLettersFragment::class.java,
            "/subscribe/fragment/serviceprivatelettersfragment",
            "subscribe",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/subscribe/PrivateLettersDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PrivateLettersDetailActivity::class.java,
            "/subscribe/privatelettersdetailactivity",
            "subscribe",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/subscribe/fragment/SpecialListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SpecialListFragment::class.java,
            "/subscribe/fragment/speciallistfragment",
            "subscribe",
            mutableMapOf(
                "article_detail_result" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        // The search page's media-account tab asks for the account search under this path, with
        // the same searchKey; SubcribeMeidaFragment is that search.
        map["/subscribe/subscribeSearchFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubcribeMeidaFragment::class.java,
            "/subscribe/subscribesearchfragment",
            "subscribe",
            mutableMapOf(
                "searchKey" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/subscribe/fragment/SubcribeMeidaFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubcribeMeidaFragment::class.java,
            "/subscribe/fragment/subcribemeidafragment",
            "subscribe",
            mutableMapOf(
                "searchKey" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
    }
}
