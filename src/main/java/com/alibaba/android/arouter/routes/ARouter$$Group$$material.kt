/*
 * Registers five activities of the "material" group into a caller-supplied map, keyed by route
 * path. Unlike the other groups here, every path has just two segments, the group and then the
 * class name, with no activity or fragment level between them.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.material.activity.ActivityChooseActivity
import com.dravator.material.activity.MaterialActivity
import com.dravator.material.activity.MaterialDetailActivity
import com.dravator.material.activity.MaterialUploadActivity
import com.dravator.material.activity.PhotoPreviewActivity

public class `ARouter$$Group$$material` : IRouteGroup {
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    // Returning on null leaves nothing registered and raises no error.
    if (map == null) {
      return
    }
    // Every entry passes a null parameter map plus the same -1 and Integer.MIN_VALUE, so none of
    // these routes declares typed parameters.
    var meta: RouteMeta = RouteMeta.build(RouteType.ACTIVITY, ActivityChooseActivity::class.java,
        "/material/activitychooseactivity", "material", null, -1, Integer.MIN_VALUE)
    // The key keeps the class name's letter case, and the meta path is its lowercase form.
    map.put("/material/ActivityChooseActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, MaterialActivity::class.java,
        "/material/materialactivity", "material", null, -1, Integer.MIN_VALUE)
    map.put("/material/MaterialActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, MaterialDetailActivity::class.java,
        "/material/materialdetailactivity", "material", null, -1, Integer.MIN_VALUE)
    map.put("/material/MaterialDetailActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, MaterialUploadActivity::class.java,
        "/material/materialuploadactivity", "material", null, -1, Integer.MIN_VALUE)
    map.put("/material/MaterialUploadActivity", meta)
    meta = RouteMeta.build(RouteType.ACTIVITY, PhotoPreviewActivity::class.java,
        "/material/photopreviewactivity", "material", null, -1, Integer.MIN_VALUE)
    map.put("/material/PhotoPreviewActivity", meta)
  }
}
