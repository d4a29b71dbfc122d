/*
 * Declares the contract between a news detail screen and its presenter. The Presenter requests the
 * detail, article text and ads, and it adds or cancels collects and praise. The View gets each
 * reply through a matching handle method, and IBaseView<Presenter> pairs the View with this
 * Presenter.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.ad.AdvListRes;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface NewsDetailActivityWrapper {

    interface View extends IBaseView<Presenter>{

        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * The collect and praise callbacks here get only the reply bean, with no request
         * parameters.
         */
        void handleAddCollect(NewsCollectBean result);

        void handleCancelCollect(NewsCollectBean result);

        void handleAddPraise(NewsPraiseBean result);

        void handleCancelPraise(NewsPraiseBean result);

        void handleAdList(List<AdvListRes> adList);

        /**
         * 文章内容
         * @param result
         */
        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse result);

    }

    /**
     * setContentType is the only method here that is not a request, and it has no matching
     * callback in View.
     */
    interface Presenter extends IBasePresenter{

        void requestNewsDetailResult(NewsDetailParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        /**
         * addPraise and cancelPraise both take NewsAddPraiseParams, so the method called decides
         * the direction.
         */
        void addPraise(NewsAddPraiseParams params);

        void cancelPraise(NewsAddPraiseParams params);

        /**
         * The ads come back as a List<AdvListRes> through handleAdList.
         */
        void getAdList(String siteCode);

        /**
         * 获取文章内容
         * @param params
         */
        void requestArticlesTxtInfo(GetArticlesTxtInfoParams params);

        /**
         * 设置新闻详情的类型
         *
         * @param type
         */
        void setContentType(int type);
    }
}
