/*
 * Receives WeChat payment results. The intent is handed to the shared IWXAPI, and each response is
 * posted on the default EventBus as a PayResult with its error code and error string. The activity
 * then closes without an animation. Requests from WeChat are ignored.
 */
package com.dravator.basic.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravator.basic.common.helper.pay.PayResult;

import app.util.WxApiManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	public static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WxApiManager.getInstance().getApi();
        if(iwxapi != null){
            iwxapi.handleIntent(getIntent(), this);
        }
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the one just handled.
        setIntent(intent);
        //回调拦截
        IWXAPI iwxapi = WxApiManager.getInstance().getApi();
        if(iwxapi != null){
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@SuppressLint("LongLogTag")
    @Override
	public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new PayResult(resp.errCode, resp.errStr));
        finish();
        // Passing zero for both transition resources turns off the exit animation, so the activity
        // disappears without a visible transition.
        overridePendingTransition(0, 0);
	}
}
