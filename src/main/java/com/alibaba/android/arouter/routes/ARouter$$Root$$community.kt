package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * Route index of the "community" module: names the group class that ARouter loads the first time a
 * "/community/..." path is built. RouteIndex registers this index when the app starts.
 */
public class `ARouter$$Root$$community` : IRouteRoot {
  public override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    if (routes == null) {
      return
    }
    routes.put("community", `ARouter$$Group$$community`::class.java)
  }
}
