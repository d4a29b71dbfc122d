/*
 * Contract for a media page. The Presenter fetches the media's info and a channel list by code.
 * The View takes those results together with subscribe, unsubscribe and other-site media answers.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GetMediaInfoWarpper {

    interface View extends IBaseView<Presenter> {
        void handleAddSubscribe(CommonResponse entity);
        void handleChannelListByCode(ChannelListResult result);
        void handleDelSubscribe(CommonResponse entity);
        /**
         * The media's own info and other-site media both arrive as MediaBean, so the callback, not
         * the argument type, separates them.
         */
        void handleMediaInfo(MediaBean mediaInfo);
        void handleOtherSiteMedia(MediaBean mediaBean);
    }

    interface Presenter extends IBasePresenter {
        void getMediaInfo(GetMediaInfoParams params);
        void requestChannelListByCode(ChannelListParams params);
    }
}
