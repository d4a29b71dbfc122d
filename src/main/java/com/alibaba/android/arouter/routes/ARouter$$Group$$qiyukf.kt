package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.common.service.QIYUKFServiceImpl

/**
 * Registers the "qiyukf" group: the customer-service provider that the CQLJ home and the first
 * news page open by "/qiyukf/KFService". ARouter$$Root$$core names this group.
 */
public class `ARouter$$Group$$qiyukf` : IRouteGroup {
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    if (map == null) {
      return
    }
    map.put("/qiyukf/KFService", RouteMeta.build(RouteType.PROVIDER, QIYUKFServiceImpl::class.java,
        "/qiyukf/kfservice", "qiyukf", null, -1, Integer.MIN_VALUE))
  }
}
