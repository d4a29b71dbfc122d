/*
 * Registers the "core" group's fragment, activity and provider service into a caller-supplied map,
 * each under a mixed-case key whose lowercase form is the meta's path. A null map registers
 * nothing.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.core.o2o.O2OClientActivity
import com.dravator.basic.core.service.CoreServiceImpl
import com.dravator.basic.core.widget.TestFragment

public class `ARouter$$Group$$core` : IRouteGroup {
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    if (map == null) {
      return
    }
    var meta: RouteMeta = RouteMeta.build(RouteType.FRAGMENT, TestFragment::class.java,
        "/core/testfragment", "core", null, -1, Integer.MIN_VALUE)
    map.put("/core/TestFragment", meta)
    // This activity declares two parameters, "KEY_O2O_URL" and "page_info", each with its own
    // integer type code.
    meta = RouteMeta.build(RouteType.ACTIVITY, O2OClientActivity::class.java,
        "/core/activity/o2oclientactivity", "core", mapOf("KEY_O2O_URL" to 8, "page_info" to 10),
        -1, Integer.MIN_VALUE)
    map.put("/core/activity/O2OClientActivity", meta)
    // The key ends in "CoreService", not the class name.
    meta = RouteMeta.build(RouteType.PROVIDER, CoreServiceImpl::class.java,
        "/core/service/coreservice", "core", null, -1, Integer.MIN_VALUE)
    map.put("/core/service/CoreService", meta)
  }
}
