package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.common.service.QIYUKFServiceImpl
import com.dravator.basic.core.service.CoreServiceImpl

/**
 * Provider index of the "core" module: maps the service interfaces that callers look up with
 * navigation(CoreService.class) and navigation(QIYUKFService.class) to their implementations,
 * under the routes of ARouter$$Group$$core and ARouter$$Group$$qiyukf.
 */
public class `ARouter$$Providers$$core` : IProviderGroup {
  public override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
    if (providers == null) {
      return
    }
    providers.put("com.dravator.basic.common.service.CoreService",
        RouteMeta.build(RouteType.PROVIDER, CoreServiceImpl::class.java,
            "/core/service/CoreService", "core", null, -1, Integer.MIN_VALUE))
    providers.put("com.dravator.basic.common.service.QIYUKFService",
        RouteMeta.build(RouteType.PROVIDER, QIYUKFServiceImpl::class.java,
            "/qiyukf/KFService", "qiyukf", null, -1, Integer.MIN_VALUE))
  }
}
