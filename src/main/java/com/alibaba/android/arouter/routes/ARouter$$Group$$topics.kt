package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.topics.activity.MediaPreviewActivity

/**
 * The "/topics/..." routes of the topics module's screens that exist. The news module's index
 * registers this group beside its own.
 */
class `ARouter$$Group$$topics` : IRouteGroup {
    override fun loadInto(map: MutableMap<String, RouteMeta>?) {
        if (map == null) {
            return
        }
        map["/topics/MediaPreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaPreviewActivity::class.java,
            "/topics/mediapreviewactivity",
            "topics",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
