/*
 * Asks the TV tab presenter for channels of type 1 through the bound logic service and checks the
 * single channel the server lists for that type. RecordingView keeps the list reply and the last
 * error for the wait to poll. The presenter is destroyed once the checks pass.
 */
package com.dravator.basic.dao.presenter.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The TV tab asks for channels of type 1 and gets the TV channels only, through the radio and
 * TV repository that NewsRepository hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class RtfListPresenterTest {

    @Test
    public void tvTabListsOnlyTvChannels() throws Exception {
        Application app = PresenterTestSupport.bindLogicService();
        RecordingView view = new RecordingView();
        RtfListPresenter presenter = new RtfListPresenter(app, view);
        LiveListParams params = new LiveListParams();
        // Type 1 is the TV tab's type; the server's reply for it must hold one channel, with id
        // 3003.
        params.setType(1);
        presenter.requestLiveList(params);

        // Ends on either the reply or an error, so a failed request is reported by the next
        // assertion's message.
        PresenterTestSupport.await(() -> view.result != null || view.error != null);
        assertNull("request failed: " + view.error, view.error);
        assertEquals(1, view.result.getList().size());
        assertEquals("3003", view.result.getList().get(0).getId());
        presenter.destroy();
    }

    private static class RecordingView implements RtfListWrapper.View {
        LiveListResult result;
        String error;

        @Override
        public void setPresenter(RtfListWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            // Joining action, code and message lets that assertion message say why the request
            // failed.
            error = action + " " + errorCode + " " + msg;
        }

        @Override
        public void handleChoiceListResult(ChoiceListResult choiceListResult) {
        }

        @Override
        public void handleLiveListResult(LiveListResult liveListResult) {
            result = liveListResult;
        }
    }
}
