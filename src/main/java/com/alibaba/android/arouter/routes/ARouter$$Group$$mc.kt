/*
 * Registers the "mc" group by putting seven activities and five fragments from the certification
 * package into a caller-supplied map. All twelve keys sit under "/mc/activity/", fragments
 * included, so the route type rather than the path tells an activity entry from a fragment entry.
 * Entries run in order of class name with the two types mixed. Each key's lowercase form is the
 * path stored in its meta.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.certification.activity.AuthGroupActivity
import com.dravator.certification.activity.AuthInfoActivity
import com.dravator.certification.activity.AuthInfoDetailActivity
import com.dravator.certification.activity.AuthPermissionListActivity
import com.dravator.certification.activity.LetterOfResidenceActivity
import com.dravator.certification.activity.MCertificationActivity
import com.dravator.certification.activity.RegisterCertificationActivity
import com.dravator.certification.fragment.AuthInfoFragment
import com.dravator.certification.fragment.AuthPermissionListFragment
import com.dravator.certification.fragment.McCompanyFragment
import com.dravator.certification.fragment.McGovernmentFragment
import com.dravator.certification.fragment.McPersonalFragment

public class `ARouter$$Group$$mc` : IRouteGroup {
  /**
   * Each call adds, or replaces by key, these twelve entries and leaves other keys in the map
   * untouched.
   */
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    if (map == null) {
      // A null map means nothing is registered.
      return
    }
    // Every entry here passes a null parameter map and the same -1 and Integer.MIN_VALUE values.
    var meta: RouteMeta = RouteMeta.build(RouteType.ACTIVITY, AuthGroupActivity::class.java,
        "/mc/activity/authgroupactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthGroupActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, AuthInfoActivity::class.java,
        "/mc/activity/authinfoactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthInfoActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, AuthInfoDetailActivity::class.java,
        "/mc/activity/authinfodetailactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthInfoDetailActivity", meta)
    // Although its path says "activity", this entry is typed FRAGMENT, and that type field is what
    // marks it as a fragment.
    meta = RouteMeta.build(RouteType.FRAGMENT, AuthInfoFragment::class.java,
        "/mc/activity/authinfofragment", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthInfoFragment", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, AuthPermissionListActivity::class.java,
        "/mc/activity/authpermissionlistactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthPermissionListActivity", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, AuthPermissionListFragment::class.java,
        "/mc/activity/authpermissionlistfragment", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/AuthPermissionListFragment", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, LetterOfResidenceActivity::class.java,
        "/mc/activity/letterofresidenceactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/LetterOfResidenceActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, MCertificationActivity::class.java,
        "/mc/activity/mcertificationactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/MCertificationActivity", meta)
    // The three Mc fragments share the "/mc/activity/" prefix. For example,
    // "/mc/activity/McCompanyFragment" lowers to "/mc/activity/mccompanyfragment".
    meta = RouteMeta.build(RouteType.FRAGMENT, McCompanyFragment::class.java,
        "/mc/activity/mccompanyfragment", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/McCompanyFragment", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, McGovernmentFragment::class.java,
        "/mc/activity/mcgovernmentfragment", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/McGovernmentFragment", meta)
    meta = RouteMeta.build(RouteType.FRAGMENT, McPersonalFragment::class.java,
        "/mc/activity/mcpersonalfragment", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/McPersonalFragment", meta)
    // Reassigning meta before each put never alters entries already stored, since put keeps the
    // object it was given.
    meta = RouteMeta.build(RouteType.ACTIVITY, RegisterCertificationActivity::class.java,
        "/mc/activity/registercertificationactivity", "mc", null, -1, Integer.MIN_VALUE)
    map.put("/mc/activity/RegisterCertificationActivity", meta)
  }
}
