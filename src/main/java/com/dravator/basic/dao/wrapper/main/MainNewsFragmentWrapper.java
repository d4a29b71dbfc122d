/*
 * Contract for a channel list: requestChannelResult asks with ChannelListParams, and
 * handleChannelResult gets the ChannelListResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainNewsFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChannelResult(ChannelListResult channelListResult);
    }

    interface Presenter extends IBasePresenter {
        void requestChannelResult(ChannelListParams params);

        /**
         * Takes params and a result together; no view callback answers it.
         */
        void cacheChannelResult(ChannelListParams params, ChannelListResult result);
    }
}
