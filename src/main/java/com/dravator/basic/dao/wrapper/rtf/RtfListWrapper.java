package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RtfListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChoiceListResult(ChoiceListResult choiceListResult);
        void handleLiveListResult(LiveListResult liveListResult);
        /** Like handleVodIsClassification, answered only by the on-demand screens. */
        default void handleVodClassificationResult(VodProgramBaseResult result) {
        }
        /**
         * Only the screens that show on-demand classes answer this; the live radio list has
         * nothing to do with it.
         */
        default void handleVodIsClassification(VodIsClassificationResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestLiveList(LiveListParams params);
    }
}
