/*
 * Requests the launch ad and a server subscription through the remote request layer, and hands ad
 * results and errors to the view. The ad request names its logic class in a Bundle along with an
 * empty parameter object, while the subscription goes through the request helper with the caller's
 * parameters. Replies are routed by logic class name, and only the ad reply reaches the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestServerSubscribeLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.main.SplashWrapper;

import app.ipc.RemotePresenter;

/**
 * 启动页
 */
public class SplashPresenter extends RemotePresenter<SplashWrapper.View> implements SplashWrapper.Presenter {


    public SplashPresenter(Context context, SplashWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P logicParam) {
        // The cast assumes the reply for this logic is a SplashADResult; a reply of any other type
        // would throw ClassCastException.
        if (RequestSplashADLogic.class.getName().equals(logicName)) {
            SplashADResult responseInfo = (SplashADResult) response;
            mView.handleAppAd(responseInfo);
        }
    }

    @Override
    public void handleError(boolean isRequestFailed, String logicName, int errorType, String msg) {
        mView.handleError(isRequestFailed, logicName, errorType, msg);
    }

    @Override
    public void requestAppAd() {
        Bundle bundle = new Bundle();
        bundle.putString("request_logic", RequestSplashADLogic.class.getName());
        bundle.putParcelable("logic_param_key", new RequestSplashADParam());
        requestData(bundle);
    }

    @Override
    public void requestServerSubscribe(CommonParams param) {
        request(param, RequestServerSubscribeLogic.class);
    }
}
