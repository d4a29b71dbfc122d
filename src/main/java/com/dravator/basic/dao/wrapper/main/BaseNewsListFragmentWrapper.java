/*
 * Contract for a news list screen's likes and follows: six presenter requests in three add/cancel
 * pairs, and four view callbacks.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddPraise(NewsPraiseBean newsPraiseBean);
        /**
         * The subscribe callbacks receive the FollowMediaParams alongside the CommonResponse, so
         * the view can tell which media an answer is about.
         */
        void handleAddSubscribe(CommonResponse response, FollowMediaParams followMediaParams);
        void handleCancelPraise(NewsPraiseBean newsPraiseBean);
        void handleDelSubscribe(CommonResponse response, FollowMediaParams followMediaParams);
    }

    interface Presenter extends IBasePresenter {
        void addPraise(NewsAddPraiseParams params);

        void cancelPraise(NewsAddPraiseParams params);

        /**
         * Media praise takes AddPraiseParams, a different type from the NewsAddPraiseParams used
         * by addPraise.
         */
        void mediaAddPraise(AddPraiseParams params);

        void mediaDelPraise(AddPraiseParams params);

        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);
    }
}
