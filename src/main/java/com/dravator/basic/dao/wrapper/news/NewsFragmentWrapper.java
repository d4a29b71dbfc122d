package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.ad.NewsBannerItem;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface NewsFragmentWrapper {
    /**
     * Banner data arrives in two shapes. handleBannerResult gets a NewsContentResult, while
     * handleIndexNewsBanner gets a List<NewsBannerItem>. Every callback does nothing unless the
     * view overrides it, so a list page answers only the results it asks for.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 处理Banner信息
         *
         * @param result
         */
        default void handleBannerResult(NewsContentResult result) {
        }

        /**
         * 处理新闻列表信息
         *
         * @param result
         */
        default void handleNewsListResult(NewsContentResult result) {
        }

        /**
         * 处理合并EPG后的新闻列表
         *
         * @param result
         */
        default void handleMergeEPGNewsListResult(NewsContentResult result) {
        }


        /**
         * 直播栏目
         *
         * @param result
         */
        default void handleNewsLiveProgramList(NewsLiveProgramResponse result) {
        }

        default void handleChannelListByCode(ChannelListResult result) {

        }

        /**
         * 处理栏目相关属性
         *
         * @param response
         */
        default void handleChannelInfo(ChannelInfoResponse response) {
        }

        /**
         * Follow and unfollow callbacks get the FollowMediaParams back, so the view can tell which
         * media account changed.
         */
        default void handleAddFollowSubscribe(CommonResponse commonResponse, FollowMediaParams params) {
        }

        default void handleCancelFollowSubscribe(CommonResponse commonResponse, FollowMediaParams params) {

        }

        /**
         * 模版新闻列表信息
         *
         * @param result
         */
        default void handleStyleCardContents(NewsContentResult result) {
        }

        default void handleIndexNewsBanner(List<NewsBannerItem> result) {

        }

        /**
         * 处理领导人信息
         *
         * @param leaderHomeCard
         */
        default void handleLeaderCardData(LeaderHomeCardBean leaderHomeCard) {
        }

        /**
         * 推送模版数据
         *
         * @param itemId
         */
        default void updateStyleCardData(String itemId) {
        }
    }

    /**
     * requestEPG takes an already loaded NewsContentResult alongside the EPG params. Its View
     * counterpart for the merged list is handleMergeEPGNewsListResult, not handleNewsListResult.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 请求EPG数据
         *
         */
        void requestEPG(EPGParams2 epgParams2, final NewsContentResult result);

        /**
         * 获取CMS首页栏目新闻
         * @param params
         */
        void requestNewsListResult(NewsContentListParams params);

        /**
         * 获取栏目下的直播列表
         *
         * @param newsLiveProgramParams
         */
        void requestLiveProgram(NewsLiveProgramParams newsLiveProgramParams);

        /**
         * 获取分类新闻列表
         *
         * @param channelData
         */
        void requestNewsData(ChannelBean channelData, int pageNum);

        /**
         * 获取分类新闻列表
         *
         * @param channelData
         * @param isFirstLoad true on the screen's first load
         */

        void requestNewsData(ChannelBean channelData, int pageNum, boolean isFirstLoad);

        /**
         * The three leading booleans are positional and easy to swap. In order they are
         * requestBanner, requestStyleCard and requestSticky.
         */
        void requestNewsData(boolean requestBanner, boolean requestStyleCard, boolean requestSticky, ChannelBean channelData, int pageNum);

        /**
         * Same as above, with requestNews as a fourth flag before the ChannelBean.
         */
        void requestNewsData(boolean requestBanner, boolean requestStyleCard, boolean requestSticky, boolean requestNews, ChannelBean channelData, int pageNum);

        void requestChannelListByCode(ChannelListParams params);

        /**
         * 请求栏目相关属性
         */
        void requestChannelInfo(ChannelInfoParams params);


        /**
         * CMS栏目全部内容
         *
         * @param params
         */
        void requestChannelAllContents(GetChannelAllContentsParams params);

        /**
         * CMS栏目标签新闻
         *
         * @param params
         */
        void requestNewsByLabel(LabelNewsParams params);

        /**
         * CMS切换站点新闻
         *
         * @param params
         */
        void requestNewsBySiteCode(GetNewsBySiteCodeParams params);

        /**
         * 模版新闻列表信息
         *
         * @param params
         */
        void requestStyleCardContents(StyleCardContentsParams params);

        /**
         * 获取领导人数据
         */
        void requestLeaderCardData();

        /**
         * Uses the same AlreadyPraiseVideoListParams type as the short-video presenter.
         */
        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

    }
}
