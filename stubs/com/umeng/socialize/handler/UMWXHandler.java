// Stand-in for com.umeng.socialize.handler.UMWXHandler (Umeng share SDK's WeChat handler, not served).
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The WeChat share handler: turns WeChat's answer into the share listener's result.
 * Subclasses choose which listener gets it.
 */
public class UMWXHandler {

    private final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        /** OK is a share, user-cancel a cancel, any other code an error. */
        @Override
        public void onResp(BaseResp resp) {
            UMShareListener listener = getShareListener(null);
            if (listener == null || resp == null) {
                return;
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onResult(SHARE_MEDIA.WEIXIN);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel(SHARE_MEDIA.WEIXIN);
            } else {
                listener.onError(SHARE_MEDIA.WEIXIN, new Throwable(resp.errStr));
            }
        }
    };

    public UMShareListener getShareListener(UMShareListener defaultListener) {
        return defaultListener;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
