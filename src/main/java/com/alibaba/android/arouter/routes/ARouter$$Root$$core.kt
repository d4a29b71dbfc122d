package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * Route index of the "core" module: names the group class that ARouter loads the first time a
 * "/core/..." (or "/qiyukf/...") path is built. RouteIndex registers this index when the app starts.
 */
public class `ARouter$$Root$$core` : IRouteRoot {
  public override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    if (routes == null) {
      return
    }
    routes.put("core", `ARouter$$Group$$core`::class.java)
    routes.put("qiyukf", `ARouter$$Group$$qiyukf`::class.java)
  }
}
