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
    }
}
