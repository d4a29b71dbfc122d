/*
 * Contract for a subscription keyword search. The View takes media lists, style-card media, and
 * subscribe or unsubscribe answers. The Presenter adds no methods of its own.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubscribeSearchKeywordWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The second argument, though named response, is the FollowMediaParams of the request,
         * passed back beside the CommonResponse so the answer can be tied to its media.
         */
        void handleAddSubscribe(CommonResponse result, FollowMediaParams response);
        void handleDelSubscribe(CommonResponse result, FollowMediaParams response);
        void handleMediaList(SubscribeRecommendListResult result);
        void handleStyleCardMediaResult(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
