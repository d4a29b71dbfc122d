/*
 * Declares the contract between a short-video news screen and its presenter. The Presenter sends
 * requests for banners, news lists, media accounts, follows, praise and collects, and the View
 * receives each result through its own handle method. The View is typed IBaseView<Presenter> on
 * this file's Presenter, so the two are bound as one pair. News items and media-account videos use
 * separate praise and collect families with different parameter types.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsShortVideoFragmentWrapper {

    /**
     * Banner and news list replies both arrive as NewsContentResult, so the method called, not the
     * type, tells them apart.
     */
    interface View extends IBaseView<Presenter>{
        /**
         * 处理Banner信息
         * @param result
         */
        void handleBannerResult(NewsContentResult result);

        /**
         * 处理新闻列表信息
         * @param result
         */
        void handleNewsListResult(NewsContentResult result);

        void handleNewsDetailResult(NewsDetailResult result);

        /**
         * Unlike the detail screen's collect replies, these take a businessId string beside the
         * bean.
         */
        void handleAddCollect(NewsCollectBean result, String businessId);

        void handleCancelCollect(NewsCollectBean result, String businessId);

        /**
         * The second argument has the same NewsAddPraiseParams type that addPraise and
         * cancelPraise take, so the request's parameters can come back with the reply.
         */
        void handleAddPraise(NewsPraiseBean result, NewsAddPraiseParams params);

        void handleCancelPraise(NewsPraiseBean result,NewsAddPraiseParams params);

        void handleMediaDetail(MediaBean bean);

        /**
         * The reply comes with a name string that is not part of OtherSiteParams.
         */
        void handleOtherSiteInfo(OtherSiteResult result,String name);

        /**
         * Takes the FollowMediaParams type that requestFollowMedia sends, so the view gets the
         * follow request back with the response.
         */
        void handleFollowMedia(CommonResponse result, FollowMediaParams params);

        /**
         * Media praise replies carry only the bean, unlike the news praise replies above.
         */
        void handleMediaAddPraise(NewsPraiseBean result);

        void handleMediaDelPraise(NewsPraiseBean result);

        /**
         * Add and delete collect replies both take a CommonResponse plus an isCollect string.
         */
        void handleMediaAddCollect(CommonResponse response, String isCollect);

        void handleMediaDelCollect(CommonResponse response, String isCollect);
    }

    /**
     * The news methods use AddCollectParams, CancelCollectParams and NewsAddPraiseParams. The
     * media methods use AddPraiseParams and MediaAddCollectParams for both add and delete, so the
     * method chosen, not the parameter type, decides the direction.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 添加收藏
         * @param params
         */
        void addCollect(AddCollectParams params);

        /**
         * 取消收藏
         * @param params
         */
        void cancelCollect(CancelCollectParams params);

        /**
         * 添加赞
         * @param params
         */
        void addPraise(NewsAddPraiseParams params);

        /**
         * 取消赞
         * @param params
         */
        void cancelPraise(NewsAddPraiseParams params);

        /**
         * 请求banner图列表
         * @param params
         */
        void requestBannerResult(CarouseListParams params);

        /**
         * 请求新闻列表
         * @param params
         */
        void requestNewsListResult(NewsContentListParams params);

        /**
         * 获取媒体号详情
         * @param params
         */
        void requestMediaDetail(MediaContentDetailParams params);

        /**
         * 获取其他站点信息
         * @param params
         */
        void requestOtherSiteInfo(OtherSiteParams params);


        /**
         * 关注媒体号
         * @param params
         */
        void requestFollowMedia(FollowMediaParams params);

        /**
         * 短视频点赞
         * @param params
         */
        void mediaAddPraise(AddPraiseParams params);

        /**
         * 短视频取消赞
         * @param params
         */
        void mediaDelPraise(AddPraiseParams params);

        /**
         * 视频号收藏
         * @param params
         */
        void mediaAddCollect(MediaAddCollectParams params);

        /**
         * 视频号取消收藏
         * @param params
         */
        void mediaDelCollect(MediaAddCollectParams params);

        void requestStyleCardContents(StyleCardContentsParams params);

        void requestNewsDetailResult(NewsDetailParams params);


        /**
         * Takes the same NewsContentListParams as requestNewsListResult.
         */
        void requestRecommendVideosResult(NewsContentListParams params);

        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);
    }
}
