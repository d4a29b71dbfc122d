/*
 * Fetches a media account's profile and its channel list as two independent requests, and routes
 * each reply to its own view handler by matching the action against the logic class name; any
 * failure is passed to the view as it came.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestChannelListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

import app.ipc.RemotePresenter;

/**
 * A media account's home in the member's pages: its profile and its channels.
 */
public class GetMediaInfoPresenter extends RemotePresenter<GetMediaInfoWarpper.View> implements GetMediaInfoWarpper.Presenter {

    public GetMediaInfoPresenter(Context context, GetMediaInfoWarpper.View view) {
        super(context, view);
    }

    public void getMediaInfo(GetMediaInfoParams params) {
        request(params, GetMediaInfoLogic.class);
    }

    public void requestChannelListByCode(ChannelListParams params) {
        // The channel list is fetched through a logic class from the main package, not one of the
        // subscribe ones.
        request(params, RequestChannelListByCodeLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (GetMediaInfoLogic.class.getName().equals(action)) {
            mView.handleMediaInfo((MediaBean) result);
        } else if (RequestChannelListByCodeLogic.class.getName().equals(action)) {
            mView.handleChannelListByCode((ChannelListResult) result);
        }
    }
}
