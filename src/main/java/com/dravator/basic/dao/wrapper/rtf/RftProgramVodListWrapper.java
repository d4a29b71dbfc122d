/*
 * Contract for on-demand programs. The Presenter requests either a program list or a program's
 * snippet list, each with its own params type.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftProgramVodListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Both callbacks take the same VodProgramListResult type. A view tells a program list from
         * a snippet list by which callback is invoked, not by the argument.
         */
        void handleVodProgramList(VodProgramListResult result);
        void handleVodProgramSnippetList(VodProgramListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestVodProgramList(VodProgramListParams params);
        void requestVodProgramSnippetList(VodSnippetListParams params);
    }
}
