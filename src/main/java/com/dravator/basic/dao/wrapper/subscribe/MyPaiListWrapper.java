/*
 * Pairs a Presenter request taking GetMyPaipaiParams with a View callback that takes the list as a
 * NewsContentResult, the same model the news list contract uses.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The member's own user shots ("pai"), as MyPaiListActivity lists them.
 */
public interface MyPaiListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMyPaiList(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestMyPaiList(GetMyPaipaiParams params);
    }
}
