/*
 * Fills a caller-supplied map with route descriptors for the sixteen activities and fragments of
 * the "rft" group, drawn from two packages. The caller owns the map, and nothing is kept between
 * calls. Each put either adds a key or replaces the entry already stored under it. Every
 * descriptor stores the path lowercased under the group "rft". Several descriptors attach a table
 * that gives each parameter name a numeric code.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.rft.activity.RftLiveDetailActivity
import com.dravator.basic.rft.activity.RftVodDetailActivity
import com.dravator.basic.rft.activity.RftVodDetailTwoActivity
import com.dravator.basic.rft.activity.RftVodMoreActivity
import com.dravator.basic.rft.activity.RftWithOutLiveActivity
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.fragment.EPGFragment
import com.dravator.basic.rft.fragment.RFTFragment
import com.dravator.basic.rft.fragment.RftChatFragment
import com.dravator.basic.rft.fragment.RftProgramVodListFragment
import com.dravator.basic.rft.fragment.RftSearchFragment
import com.dravator.basic.rft.fragment.RftVodListFragment

import app.rft.ondemand.RtfListenerRadioFragment
import app.rft.ondemand.RftProgramVodListHorFragment
import app.rft.ondemand.RtfBroadcastFragment
import app.rft.ondemand.RftEedsFragment

/**
 * Registers the routes of the "rft" group. */
public class `ARouter$$Group$$rft` : IRouteGroup {
  /**
   * The entries are written in a fixed order with fixed keys, so repeated calls give the same map
   * contents.
   */
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    // With a null map the method returns early and registers none of this group's routes.
    if (map == null) {
      return
    }
    // The key keeps its original case, while the descriptor's path is lowercased
    // ("/rft/EPGFragment" becomes "/rft/epgfragment"). Every entry passes null or a parameter
    // table, then -1 and Int.MIN_VALUE.
    map.put("/rft/EPGFragment", RouteMeta.build(RouteType.FRAGMENT,
        EPGFragment::class.java, "/rft/epgfragment", "rft", null, -1, Int.MIN_VALUE))

    map.put("/rft/RftChatFragment", RouteMeta.build(RouteType.FRAGMENT, RftChatFragment::class.java,
        "/rft/rftchatfragment", "rft", null, -1, Int.MIN_VALUE))

    map.put("/rft/RftLiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY,
        RftLiveDetailActivity::class.java, "/rft/rftlivedetailactivity", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftProgramVodListFragment", RouteMeta.build(RouteType.FRAGMENT,
        RftProgramVodListFragment::class.java, "/rft/rftprogramvodlistfragment", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftProgramVodListHorFragment", RouteMeta.build(RouteType.FRAGMENT,
        RftProgramVodListHorFragment::class.java, "/rft/rftprogramvodlisthorfragment", "rft", null,
        -1, Int.MIN_VALUE))

    // The lookup key uses the spelling "RftRadioVodDetailActivity", while the destination class is
    // RtfRadioVodDetailActivity. Callers must use the key as written here, not the class name.
    map.put("/rft/RftRadioVodDetailActivity", RouteMeta.build(RouteType.ACTIVITY,
        RtfRadioVodDetailActivity::class.java, "/rft/rftradiovoddetailactivity", "rft", null,
        -1, Int.MIN_VALUE))

    map.put("/rft/RftVodDetailActivity", RouteMeta.build(RouteType.ACTIVITY,
        RftVodDetailActivity::class.java, "/rft/rftvoddetailactivity", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftVodDetailTwoActivity", RouteMeta.build(RouteType.ACTIVITY,
        RftVodDetailTwoActivity::class.java, "/rft/rftvoddetailtwoactivity", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftVodListFragment", RouteMeta.build(RouteType.FRAGMENT,
        RftVodListFragment::class.java, "/rft/rftvodlistfragment", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftVodMoreActivity", RouteMeta.build(RouteType.ACTIVITY,
        RftVodMoreActivity::class.java, "/rft/rftvodmoreactivity", "rft", null, -1,
        Int.MIN_VALUE))

    map.put("/rft/RftWithOutLiveActivity", RouteMeta.build(RouteType.ACTIVITY,
        RftWithOutLiveActivity::class.java, "/rft/rftwithoutliveactivity", "rft", null, -1,
        Int.MIN_VALUE))

    // This fragment declares only "channel", with code 10. The three entries after it pair
    // "channel" 10 with "type" 3.
    map.put("/rft/RtfBroadcastFragment", RouteMeta.build(RouteType.FRAGMENT,
        RtfBroadcastFragment::class.java, "/rft/rtfbroadcastfragment", "rft",
        mapOf("channel" to 10), -1, Int.MIN_VALUE))

    // The mixed-case key "/rft/rftEEDSFragment" is kept verbatim, while the descriptor holds
    // "/rft/rfteedsfragment".
    map.put("/rft/rftEEDSFragment", RouteMeta.build(RouteType.FRAGMENT,
        RftEedsFragment::class.java, "/rft/rfteedsfragment", "rft",
        mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE))

    map.put("/rft/rftFragment", RouteMeta.build(RouteType.FRAGMENT, RFTFragment::class.java,
        "/rft/rftfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE))

    map.put("/rft/rftListenerRadioFragment", RouteMeta.build(RouteType.FRAGMENT,
        RtfListenerRadioFragment::class.java, "/rft/rftlistenerradiofragment", "rft",
        mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE))

    // The last entry is keyed and pathed with the spelling "Serach" exactly as written. It
    // declares "searchKey" with code 8 and "type" with code 3, the same pair the politics search
    // fragment uses.
    map.put("/rft/rftSerachFragment", RouteMeta.build(RouteType.FRAGMENT,
        RftSearchFragment::class.java, "/rft/rftserachfragment", "rft",
        mapOf("searchKey" to 8, "type" to 3), -1, Int.MIN_VALUE))
  }
}
