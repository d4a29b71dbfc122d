/*
 * Fills a path-to-metadata map that ARouter uses to resolve every route in the "main" group,
 * telling it which Activity or Fragment class to open or create for a given path string. ARouter
 * calls loadInto lazily, the first time a path in this group is requested, and then looks targets
 * up by the exact map key. Each entry pairs a key with a RouteMeta that records the route kind,
 * target class, a lowercased copy of the path, the group name, an optional table of typed extras,
 * and default priority and extra-flag values. The class holds no state of its own; all data goes
 * into the caller's map.
 */
package com.alibaba.android.arouter.routes

import app.channel.GovernmentServiceFragment
import app.channel.LeaderHomeFragment
import app.channel.LeaderHomeFragment2
import app.channel.LeaderNewsContentFragment
import app.channel.LjServiceListFragment
import app.channel.ServiceOtherLinkFragment
import app.channel.ServiceRecommendFragment
import app.channel.ServiceThemeFragment
import app.channel.SjServiceFragment
import app.channel.SubstationDetailFragment
import app.channel.SubstationFragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.main.activity.AlreadyPraiseVideoActivity
import com.dravator.basic.main.activity.BasicFunctionsActivity
import com.dravator.basic.main.activity.ClassifySearchActivity
import com.dravator.basic.main.activity.ElderEditionMainActivity
import com.dravator.basic.main.activity.FlyCardActivity
import com.dravator.basic.main.activity.HotSearchActivity
import com.dravator.basic.main.activity.InstitutionsActivity
import com.dravator.basic.main.activity.LabelNewsActivity
import com.dravator.basic.main.activity.LeaderDetailActivity
import com.dravator.basic.main.activity.LeaderListActivity
import com.dravator.basic.main.activity.LeaderMoreActivity
import com.dravator.basic.main.activity.LiveReportActivity
import com.dravator.basic.main.activity.LocalSearchActivity
import com.dravator.basic.main.activity.MainActivity
import com.dravator.basic.main.activity.NewsActivity
import com.dravator.basic.main.activity.ReadNewsActivity
import com.dravator.basic.main.activity.SearchActivity
import com.dravator.basic.main.activity.SelectChannelActivity
import com.dravator.basic.main.activity.SelectLocationActivity
import com.dravator.basic.main.activity.ServiceActivity
import com.dravator.basic.main.activity.ServiceManageActivity
import com.dravator.basic.main.activity.ServiceThemeMoreActivity
import com.dravator.basic.main.activity.SmartRobotActivity
import com.dravator.basic.main.activity.StyleCardMoreActivity
import com.dravator.basic.main.activity.SubstationActivity
import com.dravator.basic.main.activity.SubstationDetailActivity
import com.dravator.basic.main.fragment.ChildChannelFragment
import com.dravator.basic.main.fragment.EmptyChannelFragment
import com.dravator.basic.main.fragment.LeaderListFragment
import com.dravator.basic.main.fragment.LeaderListNthhFragment
import com.dravator.basic.main.fragment.LeaderParentFragment
import com.dravator.basic.main.fragment.LinkChannelFragment
import com.dravator.basic.main.fragment.MainCQLJFragment
import com.dravator.basic.main.fragment.MainCanKaoFragment
import com.dravator.basic.main.fragment.MainEerDuoSiFragment
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.basic.main.fragment.MainJiaXiuFragment
import com.dravator.basic.main.fragment.MainNTHFragment
import com.dravator.basic.main.fragment.MainYiWuFragment
import com.dravator.basic.main.fragment.NewsShortVideoFragment
import com.dravator.basic.main.fragment.ReadNewsFragment
import com.dravator.basic.main.fragment.ServiceContentFragment
import com.dravator.basic.main.fragment.ServiceListFragment
import com.dravator.basic.main.fragment.SmallWishFragment
import com.dravator.basic.main.fragment.UrlFragment
import com.dravator.basic.main.fragment.VerticalShortVideoFragment
import com.dravator.basic.main.guide.GuideActivity
import com.dravator.basic.main.guide.SplashActivity
import com.dravator.basic.main.guide.TbsReaderActivity
import com.dravator.basic.main.guide.UrlActivity
import com.dravator.basic.main.shortvideo.ShortVideoChannelHomeActivity
import com.dravator.basic.main.shortvideo.ShortVideoDetailActivity
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment
import com.dravator.basic.main.shortvideo.ShortVideoListFragment
import com.dravator.basic.main.shortvideo.ShortVideoSingleDetailActivity

/**
 * Registers the routes of the "main" group, keyed by path.
 */
public class `ARouter$$Group$$main` : IRouteGroup {
  /**
   * Writes one entry per route into the map supplied by the router. Assigning by key replaces any
   * entry already stored under the same path, and every key below is distinct, so all routes
   * survive a single call. Each build call takes its arguments in this order: route type, target
   * class, path, group, parameter-type map, priority, extra flags.
   */
  override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    // A null map gets no entries and raises no error, so a caller passing null simply finds no
    // "main" routes afterwards.
    if (map == null) {
      return
    }
    // Navigation looks up the mixed-case key on the left. The third argument is the same path in
    // lowercase and is only stored inside the RouteMeta. The trailing -1 and Int.MIN_VALUE are the
    // @Route annotation's defaults for priority and extras, so this route sets no priority and no
    // flag bits.
    map["/main/AlreadyPraiseVideoActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, AlreadyPraiseVideoActivity::class.java,
            "/main/alreadypraisevideoactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/BasicFunctionsActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, BasicFunctionsActivity::class.java,
            "/main/basicfunctionsactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/ElderEditionMainActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ElderEditionMainActivity::class.java,
            "/main/eldereditionmainactivity", "main", null, -1, Int.MIN_VALUE)
    // FRAGMENT routes are created as instances when navigated to rather than started, so a caller
    // receives the fragment object and attaches it itself.
    map["/main/EmptyChannelFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, EmptyChannelFragment::class.java,
            "/main/emptychannelfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/FlyCardActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, FlyCardActivity::class.java, "/main/flycardactivity",
            "main", null, -1, Int.MIN_VALUE)
    // The parameter map lists the extra names the target accepts, each mapped to an ARouter
    // TypeKind ordinal. 8 is String, so "tabName" is injected as a String argument. A null map, as
    // in most entries here, means no typed extras are declared.
    map["/main/GovernmentServiceFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, GovernmentServiceFragment::class.java,
            "/main/governmentservicefragment", "main",
            mapOf("tabName" to 8,
            ), -1, Int.MIN_VALUE)
    // The key decides the target, not the class name. Navigating to
    // "/main/GovernmentServiceSearchActivity" opens LocalSearchActivity, so renaming that class
    // does not change this path, and changing this key breaks callers that use it.
    map["/main/GovernmentServiceSearchActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LocalSearchActivity::class.java,
            "/main/governmentservicesearchactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/GuideActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, GuideActivity::class.java, "/main/guideactivity",
            "main", null, -1, Int.MIN_VALUE)
    // Mixed types in one route: "is_home_news" has code 0, a boolean; "type" has code 3, an int;
    // "search_key", "toolType" and "channelId" have code 8, Strings. A caller putting "type" as a
    // String would not match the declared int type.
    map["/main/HotSearchActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, HotSearchActivity::class.java, "/main/hotsearchactivity",
            "main",
            mapOf("search_key" to 8,
            "is_home_news" to 0,
            "type" to 3,
            "toolType" to 8,
            "channelId" to 8,
            ), -1, Int.MIN_VALUE)
    // The key uses "LJ" in capitals while the class is LjServiceListFragment, so lookups must
    // spell the key exactly as written here.
    map["/main/LJServiceListFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LjServiceListFragment::class.java,
            "/main/ljservicelistfragment", "main",
            mapOf("tabName" to 8,
            "serviceTitle" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/LabelNewsActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LabelNewsActivity::class.java,
            "/main/labelnewsactivity", "main",
            mapOf("KEY_NEWS_LABEL" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/LeaderDetailActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LeaderDetailActivity::class.java,
            "/main/leaderdetailactivity", "main", null, -1, Int.MIN_VALUE)
    // "/main/LeaderFragment" opens LeaderParentFragment, while the key
    // "/main/LeaderParentFragment" further down opens LeaderHomeFragment. These two names cross
    // over, so a caller must pick the key by its target class.
    map["/main/LeaderFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderParentFragment::class.java,
            "/main/leaderfragment", "main", null, -1, Int.MIN_VALUE)
    // The key "LeaderHomeNthhFragment" opens LeaderHomeFragment2, not a class of that name.
    map["/main/LeaderHomeNthhFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderHomeFragment2::class.java,
            "/main/leaderhomenthhfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/LeaderListActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LeaderListActivity::class.java,
            "/main/leaderlistactivity", "main", null, -1, Int.MIN_VALUE)
    // The key with "Nthh2" opens LeaderListNthhFragment, while the next key, without the 2, opens
    // LeaderListFragment. Check the class on the right before reusing either path.
    map["/main/LeaderListNthh2Fragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderListNthhFragment::class.java,
            "/main/leaderlistnthh2fragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/LeaderListNthhFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderListFragment::class.java,
            "/main/leaderlistnthhfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/LeaderMoreActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LeaderMoreActivity::class.java,
            "/main/leadermoreactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/LeaderNewsContentFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderNewsContentFragment::class.java,
            "/main/leadernewscontentfragment", "main", null, -1, Int.MIN_VALUE)
    // This key shares its wording with LeaderParentFragment, but the target is LeaderHomeFragment
    // (see the "/main/LeaderFragment" entry above).
    map["/main/LeaderParentFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LeaderHomeFragment::class.java,
            "/main/leaderparentfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/LinkChannelFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, LinkChannelFragment::class.java,
            "/main/linkchannelfragment", "main", null, -1, Int.MIN_VALUE)
    // "contentId", "title" and "mediaId" are Strings (code 8) and "contentType" is an int (code
    // 3). The same contentId/contentType pairing recurs for "/main/shortVideoSingleDetail".
    map["/main/LiveReportActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity::class.java,
            "/main/livereportactivity", "main",
            mapOf("contentId" to 8,
            "title" to 8,
            "mediaId" to 8,
            "contentType" to 3,
            ), -1, Int.MIN_VALUE)
    map["/main/MainCQLJFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainCQLJFragment::class.java,
            "/main/maincqljfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/MainCanKaoFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainCanKaoFragment::class.java,
            "/main/maincankaofragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/MainEerDuoSiFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainEerDuoSiFragment::class.java,
            "/main/maineerduosifragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/MainFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainFragment::class.java, "/main/mainfragment",
            "main", null, -1, Int.MIN_VALUE)
    map["/main/MainJiaXiuFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainJiaXiuFragment::class.java,
            "/main/mainjiaxiufragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/MainNTHFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainNTHFragment::class.java, "/main/mainnthfragment",
            "main", null, -1, Int.MIN_VALUE)
    map["/main/MainYiWuFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, MainYiWuFragment::class.java,
            "/main/mainyiwufragment", "main", null, -1, Int.MIN_VALUE)
    // "channel" has code 10, which is Parcelable, so a caller must pass a Parcelable object under
    // that name. The other three channel fields travel as Strings.
    map["/main/NewsActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, NewsActivity::class.java, "/main/newsactivity",
            "main",
            mapOf("channel" to 10,
            "channelName" to 8,
            "channelId" to 8,
            "channelCode" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/NewsShortVideoFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, NewsShortVideoFragment::class.java,
            "/main/newsshortvideofragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/ServiceContentFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ServiceContentFragment::class.java,
            "/main/servicecontentfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/ServiceManageActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ServiceManageActivity::class.java,
            "/main/servicemanageactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/ServiceRecommendFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ServiceRecommendFragment::class.java,
            "/main/servicerecommendfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/ServiceThemeFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ServiceThemeFragment::class.java,
            "/main/servicethemefragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/ShortVideoChannelHomeActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ShortVideoChannelHomeActivity::class.java,
            "/main/shortvideochannelhomeactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/ShortVideoDetailActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ShortVideoDetailActivity::class.java,
            "/main/shortvideodetailactivity", "main", null, -1, Int.MIN_VALUE)
    // Only a Parcelable "channel" is declared here, the same single-parameter shape as
    // SmallWishFragment and ChildChannelFragment below.
    map["/main/ShortVideoFullscreenFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ShortVideoFullscreenFragment::class.java,
            "/main/shortvideofullscreenfragment", "main",
            mapOf("channel" to 10,
            ), -1, Int.MIN_VALUE)
    map["/main/ShortVideoListFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment::class.java,
            "/main/shortvideolistfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/SjServiceFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, SjServiceFragment::class.java,
            "/main/sjservicefragment", "main",
            mapOf("tabName" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/SmallWishFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, SmallWishFragment::class.java,
            "/main/smallwishfragment", "main",
            mapOf("channel" to 10,
            ), -1, Int.MIN_VALUE)
    map["/main/SmartRobotActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SmartRobotActivity::class.java,
            "/main/smartrobotactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/SplashActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SplashActivity::class.java, "/main/splashactivity",
            "main", null, -1, Int.MIN_VALUE)
    map["/main/SubstationActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SubstationActivity::class.java,
            "/main/substationactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/SubstationDetailActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SubstationDetailActivity::class.java,
            "/main/substationdetailactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/SubstationDetailFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, SubstationDetailFragment::class.java,
            "/main/substationdetailfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/SubstationFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, SubstationFragment::class.java,
            "/main/substationfragment", "main", null, -1, Int.MIN_VALUE)
    // The key ends in "url" rather than "Activity", yet the type is ACTIVITY and the target is
    // TbsReaderActivity. The single String extra "officeUrl" is passed to it.
    map["/main/TbsReaderurl"] =
        RouteMeta.build(RouteType.ACTIVITY, TbsReaderActivity::class.java,
            "/main/tbsreaderurl", "main",
            mapOf("officeUrl" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/UrlFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, UrlFragment::class.java, "/main/urlfragment",
            "main", null, -1, Int.MIN_VALUE)
    map["/main/VerticalShortVideoFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, VerticalShortVideoFragment::class.java,
            "/main/verticalshortvideofragment", "main", null, -1, Int.MIN_VALUE)
    // Keys may hold more than two segments. The group is still "main" because it is taken from the
    // first segment, and the lowercased path keeps the "activity" segment.
    map["/main/activity/InstitutionsActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, InstitutionsActivity::class.java,
            "/main/activity/institutionsactivity", "main", null, -1, Int.MIN_VALUE)
    // "newsItemBean" is declared as Parcelable (code 10), so ServiceActivity expects an object
    // rather than separate fields.
    map["/main/activity/ServiceActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ServiceActivity::class.java,
            "/main/activity/serviceactivity", "main",
            mapOf("newsItemBean" to 10,
            ), -1, Int.MIN_VALUE)
    // Although its path sits under the "activity" segment, this entry is a FRAGMENT route; the
    // segment name does not set the route type.
    map["/main/activity/ServiceOtherLinkFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ServiceOtherLinkFragment::class.java,
            "/main/activity/serviceotherlinkfragment", "main", null, -1, Int.MIN_VALUE)
    map["/main/activity/ServiceThemeMoreActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ServiceThemeMoreActivity::class.java,
            "/main/activity/servicethememoreactivity", "main", null, -1, Int.MIN_VALUE)
    // Both "epaper" and, below, "paperFragment" resolve to the ReadNews classes, as an Activity
    // and a Fragment respectively.
    map["/main/epaperActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ReadNewsActivity::class.java,
            "/main/epaperactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/fragment/ChildChannelFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ChildChannelFragment::class.java,
            "/main/fragment/childchannelfragment", "main",
            mapOf("channel" to 10,
            ), -1, Int.MIN_VALUE)
    // This search key opens ClassifySearchActivity and declares only the two String extras
    // "search_key" and "toolType", a subset of the five declared for the other search routes.
    map["/main/ljSearchActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, ClassifySearchActivity::class.java,
            "/main/ljsearchactivity", "main",
            mapOf("search_key" to 8,
            "toolType" to 8,
            ), -1, Int.MIN_VALUE)
    // "/main/main" is the entry for MainActivity. Its key and stored path are identical because
    // the key is already all lowercase.
    map["/main/main"] =
        RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/main/main", "main", null,
            -1, Int.MIN_VALUE)
    map["/main/paperFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ReadNewsFragment::class.java, "/main/paperfragment",
            "main", null, -1, Int.MIN_VALUE)
    // Declares exactly the same five extras and codes as "/main/HotSearchActivity", so a caller
    // can build one extras set and send it to either SearchActivity or HotSearchActivity.
    map["/main/searchActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SearchActivity::class.java, "/main/searchactivity",
            "main",
            mapOf("search_key" to 8,
            "is_home_news" to 0,
            "type" to 3,
            "toolType" to 8,
            "channelId" to 8,
            ), -1, Int.MIN_VALUE)
    map["/main/selectChannelActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SelectChannelActivity::class.java,
            "/main/selectchannelactivity", "main", null, -1, Int.MIN_VALUE)
    map["/main/selectLocationActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity::class.java,
            "/main/selectlocationactivity", "main", null, -1, Int.MIN_VALUE)
    // The key starts with a lowercase "service" and opens ServiceListFragment. It declares the
    // same two String extras as the LjServiceListFragment route.
    map["/main/serviceListFragment"] =
        RouteMeta.build(RouteType.FRAGMENT, ServiceListFragment::class.java,
            "/main/servicelistfragment", "main",
            mapOf("tabName" to 8,
            "serviceTitle" to 8,
            ), -1, Int.MIN_VALUE)
    // Takes a String "contentId" and an int "contentType" (code 3). Passing contentType as a
    // String would not match the declared type.
    map["/main/shortVideoSingleDetail"] =
        RouteMeta.build(RouteType.ACTIVITY, ShortVideoSingleDetailActivity::class.java,
            "/main/shortvideosingledetail", "main",
            mapOf("contentId" to 8,
            "contentType" to 3,
            ), -1, Int.MIN_VALUE)
    // "styleCardBean" has code 10, so the card is handed over as a single Parcelable object.
    map["/main/styleCardMoreActivity"] =
        RouteMeta.build(RouteType.ACTIVITY, StyleCardMoreActivity::class.java,
            "/main/stylecardmoreactivity", "main",
            mapOf("styleCardBean" to 10,
            ), -1, Int.MIN_VALUE)
    // Declares the widest set of extras in this group. "getHtmlTitle" is a boolean (code 0);
    // "web_url" and "title" are Strings (code 8); "webBean" and "page_info" are Parcelables (code
    // 10). A caller can mix plain fields and objects in one navigation.
    map["/main/url"] =
        RouteMeta.build(RouteType.ACTIVITY, UrlActivity::class.java, "/main/url", "main",
            mapOf("getHtmlTitle" to 0,
            "web_url" to 8,
            "webBean" to 10,
            "page_info" to 10,
            "title" to 8,
            ), -1, Int.MIN_VALUE)
  }
}
