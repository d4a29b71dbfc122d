package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The View is typed IBaseView<Presenter> on this file's own Presenter, so a leader screen's view
 * and presenter are bound as one pair. The first-leader channel and news replies default to doing
 * nothing, so a screen that does not show them need not implement them (screens that do call the
 * default through View.super first).
 */
public interface LeaderWrapper {

    interface View extends IBaseView<Presenter>{

        /**
         * 处理领导人列表数据
         * @param result
         */
        void handleLeaderList(LeaderListResult result);

        /**
         * 获取领导人第一位的id
         * @param channelId
         */
        default void handleChannelType(int channelId) {
        }

        /**
         * 处理领导人点击第一个栏目获取的新闻信息
         * @param result
         */
        void handleChannelListByCode(ChannelListResult result);

        /**
         * 处理新闻列表数据
         * @param result
         */
        default void handleNewsListResult(NewsContentResult result) {
        }
    }

    /**
     * The first leader's channel id comes back as a plain int in handleChannelType. Channel and
     * news requests pair by name with handleChannelListByCode and handleNewsListResult.
     */
    interface Presenter extends IBasePresenter{
        /**
         * 获取领导人列表
         * @param pageNum
         * @param pageSize
         */
        void requestLeaderList(int pageNum, int pageSize);

        /**
         * 获取领导人第一位新闻的栏目id
         */
        void requestFirstLeaderChannel();

        /**
         * 请求栏目列表数据
         * @param params
         */
        void requestChannelListByCode(ChannelListParams params);

        /**
         * 请求新闻列表数据
         * @param params
         */
        void requestNewsData(NewsContentListParams params);

    }
}
