/*
 * Unlike ARouter, which keeps one group class per group, this one loads both groups' paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import calls.AliRtcServiceImpl;
import calls.ReporterConnectServiceImpl;

/** The call services' stand-ins at the paths the pushes look them up by. */
public class ARouter$$Group$$calls implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/rtc_ali/service/AliRtcService", RouteMeta.build(RouteType.PROVIDER, AliRtcServiceImpl.class,
                "/rtc_ali/service/alirtcservice", "rtc_ali", null, -1, Integer.MIN_VALUE));
        atlas.put("/reporter_connect/service/ReporterConnectService", RouteMeta.build(RouteType.PROVIDER,
                ReporterConnectServiceImpl.class, "/reporter_connect/service/reporterconnectservice",
                "reporter_connect", null, -1, Integer.MIN_VALUE));
    }
}
