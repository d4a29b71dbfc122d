package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import calls.AliRtcServiceImpl;
import calls.ReporterConnectServiceImpl;

/** Maps the call service interfaces that navigation(Class) looks up to their stand-ins. */
public class ARouter$$Providers$$calls implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.dravator.basic.common.service.AliRtcService", RouteMeta.build(RouteType.PROVIDER,
                AliRtcServiceImpl.class, "/rtc_ali/service/AliRtcService", "rtc_ali", null, -1, Integer.MIN_VALUE));
        providers.put("com.dravator.basic.common.service.ReporterConnectService", RouteMeta.build(RouteType.PROVIDER,
                ReporterConnectServiceImpl.class, "/reporter_connect/service/ReporterConnectService",
                "reporter_connect", null, -1, Integer.MIN_VALUE));
    }
}
