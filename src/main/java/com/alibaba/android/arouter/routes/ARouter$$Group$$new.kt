/*
 * Registers one fragment under "/new/PartyFragment" in the "new" group and declares a "channel"
 * parameter with code 10. A null map is skipped, and val suffices because meta is assigned only
 * once.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.fragment.PartyFragment

public class `ARouter$$Group$$new` : IRouteGroup {
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    if (map == null) {
      return
    }
    val meta: RouteMeta = RouteMeta.build(RouteType.FRAGMENT, PartyFragment::class.java,
        "/new/partyfragment", "new", mapOf("channel" to 10), -1, Integer.MIN_VALUE)
    map.put("/new/PartyFragment", meta)
  }
}
