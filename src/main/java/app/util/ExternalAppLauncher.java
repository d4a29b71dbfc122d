package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * Opens a WeChat mini program from a link or a button; without WeChat installed it says so.
 */
public class ExternalAppLauncher {

    private ExternalAppLauncher() {
    }

    /** Returns false when WeChat is missing or the mini program has no id. */
    public static boolean openWeChatMiniProgram(Context context, String appId, String path) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        if (!DensityUtils.isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils2.show("未安装微信");
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return WxApiManager.getInstance().getApi().sendReq(req);
    }

    public static boolean openMiniProgram(Context context, String code, String path) {
        return openWeChatMiniProgram(context, code, path);
    }

    public static boolean launch(Context context, String appId, String path) {
        return openWeChatMiniProgram(context, appId, path);
    }
}
