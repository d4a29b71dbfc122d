package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * Route index of the "news" module: names the group class that ARouter loads the first time a
 * "/news/..." path is built. RouteIndex registers this index when the app starts.
 */
public class `ARouter$$Root$$news` : IRouteRoot {
  public override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
    if (routes == null) {
      return
    }
    routes.put("news", `ARouter$$Group$$news`::class.java)
    // The media-account screens live in this module under their own first path segment.
    routes.put("subscribe", `ARouter$$Group$$subscribe`::class.java)
    // The topics module's screens, also under their own first segment.
    routes.put("topics", `ARouter$$Group$$topics`::class.java)
  }
}
