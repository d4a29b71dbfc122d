/*
 * Requests paged live report lists through the base class's request path and passes the replies
 * back to the view. requestLiveReportList sends ReportParams under RequestReportListLogic, and
 * handleSuccessReply acts only on replies whose action equals that class's name. Errors go
 * straight to the view's handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestReportListLogic;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.news.LiveOnlineWrapper;

import app.ipc.RemotePresenter;

public class LiveOnLinePresenter extends RemotePresenter<LiveOnlineWrapper.View> implements LiveOnlineWrapper.Presenter{
    public LiveOnLinePresenter(Context context, LiveOnlineWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action,
                                                                                  T result,
                                                                                  P reqParam) {
        // Replies for other actions are ignored. The casts assume this action always carries a
        // LiveReportListResult and a ReportParams.
        if (RequestReportListLogic.class.getName().equals(action)) {
            LiveReportListResult response = (LiveReportListResult) result;
            ReportParams param = (ReportParams) reqParam;
            // A page number of zero or below is replaced with the one requested. For example, a
            // reply with pageNum 0 for a request of page 3 reaches the view as page 3, so paging
            // keeps its place.
            if (response.getPageNum() <=0){
                response.setPageNum(param.getPageNum());
            }
            mView.handleLiveReportList(response);
        }
    }

    @Override
    public void requestLiveReportList(ReportParams params) {
        request(params, RequestReportListLogic.class);
    }
}
