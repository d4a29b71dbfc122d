/*
 * Receives WeChat callbacks. onCreate and onNewIntent hand the incoming intent to the shared
 * IWXAPI, which calls back onReq or onResp on this activity. A show-message request from WeChat is
 * turned into an intent inside this app that carries the message's messageExt as its data, and the
 * activity then closes. A mini-program launch response just closes the activity; any other
 * response goes to CoreService and then to the Umeng callback base class.
 */
package com.dravator.basic.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.dravator.basic.common.service.CoreService;

import app.util.WxApiManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Set;

/**
 * 微信回调和回调拦截
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WxApiManager.getInstance().getApi();
        // When WxApiManager has no API, neither onReq nor onResp is called for this intent.
        if(iwxapi != null){
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent replaces the stored intent, so getIntent in onReq copies the action, extras
        // and categories of this new intent rather than the one the activity started with.
        setIntent(intent);
        //回调拦截
        IWXAPI iwxapi = WxApiManager.getInstance().getApi();
        if(iwxapi != null){
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            //小程序服务请求点击
            ShowMessageFromWX.Req from_wx_req = (ShowMessageFromWX.Req) req;
            String messageExt = from_wx_req.message.messageExt;

            try {
                // messageExt is parsed as a URI and set as the data of a copy of the incoming
                // intent that is limited to this package, so only this app's components can
                // receive it.
                Uri uri = Uri.parse(messageExt);
                Intent intent = getIntent();
                Intent intentDest = new Intent(intent.getAction());
                intentDest.putExtras(intent);
                intentDest.setPackage(this.getPackageName());
                intentDest.setData(uri);
                Set<String> categories = intent.getCategories();
                if (categories != null && !categories.isEmpty()) {
                    for (String category : categories) {
                        intentDest.addCategory(category);
                    }
                }
                startActivity(intentDest);
            } finally {
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Mini-program launch results end here and are not passed to CoreService or the base
        // class.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            finish();
        } else {
            // CoreService sees every other response before the Umeng base class handles it.
            ARouter.getInstance().navigation(CoreService.class).handleWxResponse(baseResp);
            super.onResp(baseResp);
        }
    }

    /**
     * Android calls this overload only for activities that persist across reboots; it goes on to
     * the one-argument onCreate above, which hands the callback to the SDK.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
