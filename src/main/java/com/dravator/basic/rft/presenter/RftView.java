package com.dravator.basic.rft.presenter;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * View side of the radio and TV screens: each screen gets the reply of the rtf logic it asked
 * for, under that logic's class name, and its failures through handleError.
 */
public interface RftView extends IBaseView<RftPresenter> {

    void handleRftResult(String logicName, BaseResponse result);

    @Override
    default void setPresenter(RftPresenter presenter) {
    }
}
