package app.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The one WeChat API object of the app, registered with the app id from the manifest on first use.
 */
public class WxApiManager {

    private static final WxApiManager INSTANCE = new WxApiManager();

    private IWXAPI api;

    private WxApiManager() {
    }

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    public synchronized IWXAPI getApi() {
        if (api == null) {
            String appId = MetaDataUtils.getMetaData("WECHAT_APPID");
            api = WXAPIFactory.createWXAPI(AppUtils.getAppContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }
}
