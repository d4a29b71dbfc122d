/*
 * Adds this group's three routes to a caller-supplied map. Each RouteMeta is built with a null
 * parameter map and the same -1 and Integer.MIN_VALUE values, then stored under a key that starts
 * with the group name.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.priralor.ui.activity.PriraLorMyPoliticsActivity
import net.dravator.priralor.ui.activity.PriraLorQuestionSubmitActivity
import priralor.politics.PriraLorPoliticsMainFragment

/**
 * Group "priralor" holds two activities and one fragment. The fragment class lives outside
 * net.dravator.priralor, but its path still sits under "/priralor/".
 */
public class `ARouter$$Group$$priralor` : IRouteGroup {
  /**
   * A null map returns at once. Otherwise three put calls replace any entries already held under
   * these keys.
   */
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    if (map == null) {
      return
    }
    // Unlike the other groups, the meta path is not the lowercase form of the key, because their
    // last segments differ in text. Only the key determines where the entry is stored.
    var meta: RouteMeta = RouteMeta.build(RouteType.ACTIVITY, PriraLorMyPoliticsActivity::class.java,
        "/priralor/activity/gyqmpmypoliticsactivity", "priralor", null, -1, Integer.MIN_VALUE)
    map.put("/priralor/activity/PriraLorMyPoliticsActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, PriraLorQuestionSubmitActivity::class.java,
        "/priralor/activity/gyqmpquestionsubmitactivity", "priralor", null, -1, Integer.MIN_VALUE)
    map.put("/priralor/activity/PriraLorQuestionSubmitActivity", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, PriraLorPoliticsMainFragment::class.java,
        "/priralor/fragment/gyqmppoliticsmainfragment", "priralor", null, -1, Integer.MIN_VALUE)
    map.put("/priralor/fragment/PriraLorPoliticsMainFragment", meta)
  }
}
