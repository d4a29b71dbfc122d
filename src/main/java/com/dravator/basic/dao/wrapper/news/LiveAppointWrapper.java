package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveAppointWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeData);
        void handleLiveResult(NewsContentResult newsContentResult);
    }

    interface Presenter extends IBasePresenter {
        /**
         * One page of one list: type 2 is the live list of the state, any other type the
         * member's bookings.
         */
        void requestLiveList(int pageNum, int pageSize, int state, int type);

        /** The preview, on-air, playback and slow live lists of one page, in one answer. */
        void requestLiveListByState(int pageNum);
    }
}
