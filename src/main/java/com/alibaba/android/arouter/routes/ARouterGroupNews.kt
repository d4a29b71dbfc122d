/*
 * Fills a map supplied by the caller with the navigation targets of the "news" group, keyed by
 * route path. The single method, loadInto, stores one RouteMeta per path. Each RouteMeta records
 * whether the target is an Activity or a Fragment, the class to open, a lower-cased copy of the
 * path, the group name, an optional table of parameter names mapped to integer type codes, a
 * priority and an extra value. No state is kept between calls, and the caller's map is the only
 * thing written. Calling loadInto twice on one map rewrites the same keys with new RouteMeta
 * objects.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.Topic.TopicFragment
import com.dravator.basic.news.activity.ChannelEditActivity
import com.dravator.basic.news.activity.CqljPolicyActivity
import com.dravator.basic.news.activity.LiveNewOnListActivity
import com.dravator.basic.news.activity.LiveNewPreviewActivity
import com.dravator.basic.news.activity.LiveOnListActivity
import com.dravator.basic.news.activity.LivePreviewActivity
import com.dravator.basic.news.activity.LiveSlowActivity
import com.dravator.basic.news.activity.LiveSlowNewActivity
import com.dravator.basic.news.activity.OtherSitePayActivity
import com.dravator.basic.news.detail.AudioDetailActivity
import com.dravator.basic.news.detail.JiaXiuGuiYangHotDetailActivity
import com.dravator.basic.news.detail.NewsCommentDetailActivity
import com.dravator.basic.news.detail.NewsCommentsActivity
import com.dravator.basic.news.detail.NewsDetailActivity
import com.dravator.basic.news.detail.NewsFlashActivity
import com.dravator.basic.news.detail.NewsFlashMoreActivity
import com.dravator.basic.news.detail.PhotoDetailActivity
import com.dravator.basic.news.detail.SpecialActivity
import com.dravator.basic.news.detail.TopicChannelListActivity
import com.dravator.basic.news.detail.TopicDetailActivity
import com.dravator.basic.news.detail.TopicDetailBActivity
import com.dravator.basic.news.detail.VideoDetailActivity
import com.dravator.basic.news.detail.VideoListDarkActivity
import com.dravator.basic.news.detail.VideoSingleActivity
import com.dravator.basic.news.detail.VoteDetailActivity
import com.dravator.basic.news.fragment.CqljPolicyFragment
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.NewsDetailFragment
import com.dravator.basic.news.fragment.NonPublicFragment
import com.dravator.basic.news.fragment.PhotoDetailFragment
import com.dravator.basic.news.fragment.RecommendNewsFragment
import com.dravator.basic.news.fragment.ShieldFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.TopicBChannelFragment
import com.dravator.basic.news.fragment.TopicBWithoutChannelFragment
import com.dravator.basic.news.fragment.TopicChannelListFragment
import com.dravator.basic.news.fragment.TopicDetailWithChannel2Fragment
import com.dravator.basic.news.fragment.TopicDetailWithChannelFragment
import com.dravator.basic.news.fragment.TopicDetailWithoutChannelFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import com.dravator.basic.news.fragment.WebLiveDetailFragment
import com.dravator.basic.news.live.AdDetailActivity
import com.dravator.basic.news.live.LiveActivity
import com.dravator.basic.news.live.LiveChatFragment
import com.dravator.basic.news.live.LiveReportPictureActivity
import com.dravator.basic.news.live.LjLiveActivity
import com.dravator.basic.news.video.VideoListFragment
import com.dravator.basic.news.vr.activity.VRVideoActivity
import livefragment.LiveRouteFragment
import app.news.ui.CustomRatioNewsFragment
import app.news.ui.FirstFocusFragment
import app.news.ui.FirstNewsFragment
import app.news.ui.GAffairsNewsFragment
import app.news.ui.HuTuNewsFragment
import app.news.ui.LabelEerDuoSiFragment
import app.news.ui.LabelNewsFragment
import app.news.ui.LiveFragment
import app.news.ui.LiveNewFragment
import app.news.ui.LiveNewOnListFragment
import app.news.ui.LiveNewSearchFragment
import app.news.ui.LiveOnListFragment
import app.news.ui.LocalFragment
import app.news.ui.NewsFragment
import app.news.ui.RecommendFragment
import app.news.ui.TwentyFourHoursFragment
import app.news.ui.ZZGYAskPoliticsFragment
import topiclist.TopicListFragment

/**
 * Holds no fields, so one instance can fill any number of maps. Every route it registers sits
 * under "/news/" and names "news" as its group.
 */
class `ARouter$$Group$$news` : IRouteGroup {
    /**
     * Works only by assignment into the given map, so it adds or replaces entries and never
     * removes any. Keys already in the map that are not listed below are left as they were. A key
     * that matches one below is overwritten by the new RouteMeta.
     */
    override fun loadInto(map: MutableMap<String, RouteMeta>?) {
        // A null map ends the call with no effect and no exception, so the caller gets no sign
        // that nothing was registered.
        if (map == null) {
            return
        }
        // Arguments run in the order type, class, path, group, parameter table, priority, extra.
        // The key keeps its mixed case, while the path argument is the same text lower-cased:
        // "/news/AdDetailActivity" becomes "/news/addetailactivity". In a case-sensitive map such
        // as HashMap, looking up the lower-cased form finds nothing. Every entry passes -1 and
        // Int.MIN_VALUE for the last two arguments, so no route is set apart from the others by
        // those fields.
        map["/news/AdDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AdDetailActivity::class.java,
            "/news/addetailactivity",
            "news",
            mutableMapOf(
                "ADDetailResponse" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        // The key ends in "AudioDetail", not the class name, so callers must use the key string;
        // renaming the class does not change how this route is found.
        map["/news/AudioDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AudioDetailActivity::class.java,
            "/news/audiodetail",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The type argument is the only field here that says whether the target is an Activity or
        // a Fragment, so it must match what the named class actually is.
        map["/news/EntryDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            EntryDetailFragment::class.java,
            "/news/entrydetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // A one-entry parameter table: styleCardBean has code 10, the same code it has on both
        // NewsFlash routes.
        map["/news/JiaXiuGuiYangHotDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            JiaXiuGuiYangHotDetailActivity::class.java,
            "/news/jiaxiuguiyanghotdetailactivity",
            "news",
            mutableMapOf(
                "styleCardBean" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        // A null parameter table means this route declares no parameter names. The same holds for
        // every other entry that passes null.
        map["/news/LabelEerDuoSiFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LabelEerDuoSiFragment::class.java,
            "/news/labeleerduosifragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Like the fragments around it, this entry differs from the others only in its key, class
        // and lower-cased path.
        map["/news/LiveChatFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveChatFragment::class.java,
            "/news/livechatfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/LiveNewSearchFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveNewSearchFragment::class.java,
            "/news/livenewsearchfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Sits under the same "/news/" prefix as the fragments, so the key alone, not a folder
        // segment, tells which kind of target this is.
        map["/news/LiveReportPictureActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveReportPictureActivity::class.java,
            "/news/livereportpictureactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/NewsCommentDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsCommentDetailActivity::class.java,
            "/news/newscommentdetailactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/NewsCommentsActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsCommentsActivity::class.java,
            "/news/newscommentsactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This fragment key is separate from "/news/webDetail", which opens NewsDetailActivity.
        // The two names are similar, but they are two routes.
        map["/news/NewsDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            NewsDetailFragment::class.java,
            "/news/newsdetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // NewsFlash and NewsFlashMore declare identical tables. contentId has code 8 here and on
        // every other route in this map that declares it.
        map["/news/NewsFlashActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsFlashActivity::class.java,
            "/news/newsflashactivity",
            "news",
            mutableMapOf(
                "styleCardBean" to 10,
                "contentId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/NewsFlashMoreActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsFlashMoreActivity::class.java,
            "/news/newsflashmoreactivity",
            "news",
            mutableMapOf(
                "styleCardBean" to 10,
                "contentId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The only route that declares otherSite and type. Their codes, 8 and 3, match those used
        // elsewhere for channelName and isChild.
        map["/news/NonPublicFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            NonPublicFragment::class.java,
            "/news/nonpublicfragment",
            "news",
            mutableMapOf(
                "otherSite" to 8,
                "type" to 3
            ),
            -1,
            Int.MIN_VALUE
        )
        // The key is spelled "OherSitePayActivity" while the class is OtherSitePayActivity. The
        // lower-cased path follows the key, so lookups must use the key's spelling.
        map["/news/OherSitePayActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            OtherSitePayActivity::class.java,
            "/news/ohersitepayactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/PhotoDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            PhotoDetailFragment::class.java,
            "/news/photodetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/ShieldFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            ShieldFragment::class.java,
            "/news/shieldfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/SurveyDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SurveyDetailFragment::class.java,
            "/news/surveydetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This table is repeated unchanged on five fragment routes: TopicBChannel,
        // TopicBWithoutChannel, TopicDetailWithChannel2, TopicDetailWithChannel and
        // TopicDetailWithoutChannel. Each call to mutableMapOf builds its own map, so editing one
        // route's table does not change the others.
        map["/news/TopicBChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicBChannelFragment::class.java,
            "/news/topicbchannelfragment",
            "news",
            mutableMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // Same four keys and codes as the route above. topicDetailJsonResponse and topicDetail
        // both have code 10, while channelName and channelId both have 8.
        map["/news/TopicBWithoutChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicBWithoutChannelFragment::class.java,
            "/news/topicbwithoutchannelfragment",
            "news",
            mutableMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // TopicDetailActivity and TopicDetailBActivity carry the same seven-key table. Any
        // parameter added to one must be added to the other by hand.
        map["/news/TopicDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            TopicDetailActivity::class.java,
            "/news/topicdetailactivity",
            "news",
            mutableMapOf(
                "detailJsonPath" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "title" to 8,
                "isChild" to 3,
                "url" to 8,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/TopicDetailBActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            TopicDetailBActivity::class.java,
            "/news/topicdetailbactivity",
            "news",
            mutableMapOf(
                "detailJsonPath" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "title" to 8,
                "isChild" to 3,
                "url" to 8,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The key differs from "/news/TopicDetailWithChannelFragment" below only by the "2", so a
        // typo in a caller's path can quietly open the other fragment.
        map["/news/TopicDetailWithChannel2Fragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicDetailWithChannel2Fragment::class.java,
            "/news/topicdetailwithchannel2fragment",
            "news",
            mutableMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/TopicDetailWithChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicDetailWithChannelFragment::class.java,
            "/news/topicdetailwithchannelfragment",
            "news",
            mutableMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The last of the five routes that share the four-key topic table.
        map["/news/TopicDetailWithoutChannelFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicDetailWithoutChannelFragment::class.java,
            "/news/topicdetailwithoutchannelfragment",
            "news",
            mutableMapOf(
                "topicDetailJsonResponse" to 10,
                "channelName" to 8,
                "topicDetail" to 10,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The key says "TuijianFragment" but the class is RecommendFragment. That route is
        // separate from "/news/fragment/RecommendNewsFragment", which opens RecommendNewsFragment.
        map["/news/TuijianFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            RecommendFragment::class.java,
            "/news/tuijianfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/VRVideoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VRVideoActivity::class.java,
            "/news/vrvideoactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The key drops the "Activity" suffix of VideoListDarkActivity. The path is the key
        // lower-cased, "/news/videolistdark".
        map["/news/VideoListDark"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VideoListDarkActivity::class.java,
            "/news/videolistdark",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/VoteDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            VoteDetailFragment::class.java,
            "/news/votedetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Ends the block of keys that sit directly under "/news/" and start with an upper-case
        // letter. Keys with an "activity" or "fragment" segment follow.
        map["/news/WebLiveDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            WebLiveDetailFragment::class.java,
            "/news/weblivedetailfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // A three-segment key still names "news" as its group. The group comes from the literal
        // argument, not from the path, so changing the middle segment leaves the group unchanged.
        map["/news/activity/CqljPolicyActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            CqljPolicyActivity::class.java,
            "/news/activity/cqljpolicyactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The Activity here and the Fragment at "/news/fragment/LiveNewOnListFragment" share a
        // base name but are separate routes with their own classes.
        map["/news/activity/LiveNewOnListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveNewOnListActivity::class.java,
            "/news/activity/livenewonlistactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/activity/LiveNewPreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveNewPreviewActivity::class.java,
            "/news/activity/livenewpreviewactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/activity/LiveOnListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveOnListActivity::class.java,
            "/news/activity/liveonlistactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/activity/LivePreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LivePreviewActivity::class.java,
            "/news/activity/livepreviewactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // LiveSlowActivity and LiveSlowNewActivity differ only by "New", and so do their keys;
        // each maps to its own class.
        map["/news/activity/LiveSlowActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveSlowActivity::class.java,
            "/news/activity/liveslowactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/activity/LiveSlowNewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveSlowNewActivity::class.java,
            "/news/activity/liveslownewactivity",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The key "changeChannel" gives no hint of its class, ChannelEditActivity. Searching by
        // class name will not find this route's key.
        map["/news/changeChannel"] = RouteMeta.build(
            RouteType.ACTIVITY,
            ChannelEditActivity::class.java,
            "/news/changechannel",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The first of the keys under "/news/fragment/". None of these declares parameters, so
        // each passes null.
        map["/news/fragment/CqljPolicyFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            CqljPolicyFragment::class.java,
            "/news/fragment/cqljpolicyfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/CustomRatioNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            CustomRatioNewsFragment::class.java,
            "/news/fragment/customrationewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/FirstFocusFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            FirstFocusFragment::class.java,
            "/news/fragment/firstfocusfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/FirstNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            FirstNewsFragment::class.java,
            "/news/fragment/firstnewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/GAffairsNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            GAffairsNewsFragment::class.java,
            "/news/fragment/gaffairsnewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/HuTuNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            HuTuNewsFragment::class.java,
            "/news/fragment/hutunewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/LabelNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LabelNewsFragment::class.java,
            "/news/fragment/labelnewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The Fragment partner of the "/news/activity/LiveNewOnListActivity" route above.
        map["/news/fragment/LiveNewOnListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveNewOnListFragment::class.java,
            "/news/fragment/livenewonlistfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/LiveOnListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveOnListFragment::class.java,
            "/news/fragment/liveonlistfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/LocalFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LocalFragment::class.java,
            "/news/fragment/localfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/NewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            NewsFragment::class.java,
            "/news/fragment/newsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/RecommendNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            RecommendNewsFragment::class.java,
            "/news/fragment/recommendnewsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        map["/news/fragment/TwentyFourHoursFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TwentyFourHoursFragment::class.java,
            "/news/fragment/twentyfourhoursfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Like its neighbours, the path argument is just the key lower-cased, with every segment
        // kept.
        map["/news/fragment/ZZGYAskPoliticsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            ZZGYAskPoliticsFragment::class.java,
            "/news/fragment/zzgyaskpoliticsfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This key differs from "/news/liveFragment" further down only by the "fragment" segment,
        // yet the two open different classes: LiveFragment here and LiveRouteFragment there.
        map["/news/fragment/liveFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveFragment::class.java,
            "/news/fragment/livefragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The lower-cased path "/news/fragment/livenewfragment" would also be produced by other
        // spellings of the key, but only this exact key is stored.
        map["/news/fragment/liveNewFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveNewFragment::class.java,
            "/news/fragment/livenewfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // liveDetail and ljLiveDetail declare the same five parameters. liveState has code 3, the
        // code used here for other integer-like names such as isChild and contentType.
        map["/news/liveDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LiveActivity::class.java,
            "/news/livedetail",
            "news",
            mutableMapOf(
                "detailJsonPath" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "channelId" to 8,
                "liveState" to 3
            ),
            -1,
            Int.MIN_VALUE
        )
        // Opens LiveRouteFragment, which is imported from a package outside the news packages,
        // under a "/news/" key.
        map["/news/liveFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            LiveRouteFragment::class.java,
            "/news/livefragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Same table as "/news/liveDetail" but opens LjLiveActivity. The two keys differ only by
        // the "lj" prefix.
        map["/news/ljLiveDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LjLiveActivity::class.java,
            "/news/ljlivedetail",
            "news",
            mutableMapOf(
                "detailJsonPath" to 8,
                "contentId" to 8,
                "channelName" to 8,
                "channelId" to 8,
                "liveState" to 3
            ),
            -1,
            Int.MIN_VALUE
        )
        // isBottomNumShow has code 0, a code shared only with showSmall on
        // "/news/videoSingleDetail". mPhotoType and photo_index have 3, and mArticleId and
        // picString have 8.
        map["/news/photoDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PhotoDetailActivity::class.java,
            "/news/photodetail",
            "news",
            mutableMapOf(
                "mPhotoType" to 3,
                "mArticleId" to 8,
                "picString" to 8,
                "photo_index" to 3,
                "isBottomNumShow" to 0
            ),
            -1,
            Int.MIN_VALUE
        )
        // The Activity route carries only topicBean. The Fragment route below adds channelName and
        // channelId, both with code 8.
        map["/news/topicChannelList"] = RouteMeta.build(
            RouteType.ACTIVITY,
            TopicChannelListActivity::class.java,
            "/news/topicchannellist",
            "news",
            mutableMapOf(
                "topicBean" to 10
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/topicChannelListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicChannelListFragment::class.java,
            "/news/topicchannellistfragment",
            "news",
            mutableMapOf(
                "topicBean" to 10,
                "channelName" to 8,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The key "topicDetail" opens SpecialActivity, not TopicDetailActivity. That class is
        // registered under "/news/TopicDetailActivity", so the two keys lead to different screens.
        map["/news/topicDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            SpecialActivity::class.java,
            "/news/topicdetail",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // topicFragment and videoFragment each declare only searchKey, with the same code 8.
        map["/news/topicFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicFragment::class.java,
            "/news/topicfragment",
            "news",
            mutableMapOf(
                "searchKey" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/topicListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TopicListFragment::class.java,
            "/news/topiclistfragment",
            "news",
            null,
            -1,
            Int.MIN_VALUE
        )
        // contentId 8 and contentType 3 are the same pair used by voteDetail and webDetail.
        map["/news/videoDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VideoDetailActivity::class.java,
            "/news/videodetail",
            "news",
            mutableMapOf(
                "contentId" to 8,
                "contentType" to 3
            ),
            -1,
            Int.MIN_VALUE
        )
        map["/news/videoFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            VideoListFragment::class.java,
            "/news/videofragment",
            "news",
            mutableMapOf(
                "searchKey" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
        // The only route that declares videoUrl, videoImg and showSmall. showSmall shares code 0
        // with isBottomNumShow.
        map["/news/videoSingleDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VideoSingleActivity::class.java,
            "/news/videosingledetail",
            "news",
            mutableMapOf(
                "videoUrl" to 8,
                "videoImg" to 8,
                "showSmall" to 0
            ),
            -1,
            Int.MIN_VALUE
        )
        // Adds webUrl, with code 8, to the contentId and contentType pair that videoDetail also
        // declares.
        map["/news/voteDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VoteDetailActivity::class.java,
            "/news/votedetail",
            "news",
            mutableMapOf(
                "webUrl" to 8,
                "contentId" to 8,
                "contentType" to 3
            ),
            -1,
            Int.MIN_VALUE
        )
        // The last entry. webDetail opens NewsDetailActivity and declares channelName and
        // channelId besides contentId and contentType. The fragment of a similar name has its own
        // key, "/news/NewsDetailFragment".
        map["/news/webDetail"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsDetailActivity::class.java,
            "/news/webdetail",
            "news",
            mutableMapOf(
                "contentId" to 8,
                "channelName" to 8,
                "contentType" to 3,
                "channelId" to 8
            ),
            -1,
            Int.MIN_VALUE
        )
    }
}
