package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of the call services' stand-ins (calls.*): the groups of "/rtc_ali/..." and
 * "/reporter_connect/...", both in one group class. RouteIndex registers it when the app starts.
 */
public class ARouter$$Root$$calls implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("rtc_ali", ARouter$$Group$$calls.class);
        routes.put("reporter_connect", ARouter$$Group$$calls.class);
    }
}
