/*
 * Registers the "community" route group by filling a caller-supplied map from route path to
 * RouteMeta, with one entry per activity or fragment class. Each entry is built by RouteMeta.build
 * and stored under a mixed-case key. The path passed inside the meta is that same key in
 * lowercase. Six activities are added first, then six fragments, and the method only adds entries
 * without reading anything back.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.community.activity.CommunityActivity
import com.dravator.basic.community.activity.CommunityChangeBbsActivity
import com.dravator.basic.community.activity.CommunityPhotoPreviewActivity
import com.dravator.basic.community.activity.CommunityPublicActivity
import com.dravator.basic.community.activity.NeighborDetailedActivity
import com.dravator.basic.community.activity.StreetSelectionActivity
import com.dravator.basic.community.fragment.ChangeBbsFragment
import com.dravator.basic.community.fragment.CommunityFragment
import com.dravator.basic.community.fragment.CommunityItemFragment
import com.dravator.basic.community.fragment.CommunitySearchFragment
import com.dravator.basic.community.fragment.StreetSelectionFragment
import com.dravator.basic.community.fragment.StreetsFragment

public class `ARouter$$Group$$community` : IRouteGroup {
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    // A null map is a no-op, so nothing is registered and no exception is thrown.
    if (map == null) {
      return
    }
    // The arguments are, in order, route type, destination class, path, group name, parameter map,
    // then -1 and Integer.MIN_VALUE. Every entry in this group passes those last two values
    // unchanged.
    var meta: RouteMeta = RouteMeta.build(RouteType.ACTIVITY, CommunityActivity::class.java,
        "/community/activity/communityactivity", "community", null, -1, Integer.MIN_VALUE)
    // This key is "/community/activity/CommunityActivity" while the meta's path is
    // "/community/activity/communityactivity". Only the key decides where the entry lands in the
    // map.
    map.put("/community/activity/CommunityActivity", meta)
    // Reusing meta is harmless because put already stored the previous object, and assigning a new
    // RouteMeta to the variable leaves that entry unchanged.
    meta =
        RouteMeta.build(RouteType.ACTIVITY, CommunityChangeBbsActivity::class.java,
            "/community/activity/communitychangebbsactivity", "community", null, -1,
            Integer.MIN_VALUE)
    map.put("/community/activity/CommunityChangeBbsActivity", meta)
    meta =
        RouteMeta.build(RouteType.ACTIVITY, CommunityPhotoPreviewActivity::class.java,
            "/community/activity/communityphotopreviewactivity", "community", null, -1,
            Integer.MIN_VALUE)
    map.put("/community/activity/CommunityPhotoPreviewActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, CommunityPublicActivity::class.java,
        "/community/activity/communitypublicactivity", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/activity/CommunityPublicActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, NeighborDetailedActivity::class.java,
        "/community/activity/neighbordetailedactivity", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/activity/NeighborDetailedActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, StreetSelectionActivity::class.java,
        "/community/activity/streetselectionactivity", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/activity/StreetSelectionActivity", meta)
    // From here the type is FRAGMENT. This key drops the "Fragment" suffix that the class name
    // carries.
    meta = RouteMeta.build(RouteType.FRAGMENT, ChangeBbsFragment::class.java,
        "/community/fragment/changebbs", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/fragment/ChangeBbs", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, CommunityItemFragment::class.java,
        "/community/fragment/communityitemfragment", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/fragment/CommunityItemFragment", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, CommunitySearchFragment::class.java,
        "/community/fragment/communitysearchfragment", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/fragment/CommunitySearchFragment", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, StreetSelectionFragment::class.java,
        "/community/fragment/streetselectionfragment", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/fragment/StreetSelectionFragment", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, StreetsFragment::class.java,
        "/community/fragment/streetsfragment", "community", null, -1, Integer.MIN_VALUE)
    map.put("/community/fragment/StreetsFragment", meta)
    // Only this entry passes a parameter map, declaring "channel" with integer code 10.
    meta = RouteMeta.build(RouteType.FRAGMENT, CommunityFragment::class.java,
        "/community/fragment/community", "community", mapOf("channel" to 10), -1, Integer.MIN_VALUE)
    // Here the key and the meta path are spelled identically, both in lowercase.
    map.put("/community/fragment/community", meta)
  }
}
