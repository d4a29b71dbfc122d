package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.core.service.CoreServiceImpl

/**
 * Provider index of the "core" module: maps the service interface that callers look up with
 * navigation(CoreService.class) to its implementation, under the route of ARouter$$Group$$core.
 */
public class `ARouter$$Providers$$core` : IProviderGroup {
  public override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    if (providers == null) {
      return
    }
    providers.put("com.dravator.basic.common.service.CoreService",
        RouteMeta.build(RouteType.PROVIDER, CoreServiceImpl::class.java,
            "/core/service/CoreService", "core", null, -1, Integer.MIN_VALUE))
  }
}
