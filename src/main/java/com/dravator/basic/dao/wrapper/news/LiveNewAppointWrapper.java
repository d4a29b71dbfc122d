/*
 * Contract for live lists built on the result types ending in 2. requestLiveList and
 * requestLiveListByState take the same parameters as in LiveAppointWrapper, and
 * requestSearchLiveList takes LiveNewSearchListParams.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;

import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveNewAppointWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * handleDoAdvance takes the same index and type as doAdvance, but not the liveId.
         */
        void handleDoAdvance(int index, int type);
        void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData2);
        void handleLiveResult(NewsContentResult2 newsContentResult2);
    }

    interface Presenter extends IBasePresenter {
        void doAdvance(String liveId, int index, int type);
        void requestLiveList(int pageNum,int pageSize,int state,int type);
        void requestLiveListByState(int pageNum);
        void requestSearchLiveList(LiveNewSearchListParams params);
    }
}
