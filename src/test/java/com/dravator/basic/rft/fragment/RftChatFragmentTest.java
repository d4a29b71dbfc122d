package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.api.ProgramApi;
import app.network.ApiClient;

/**
 * The chat page under the radio player (page 0 of its pager, for the channel's room): a message
 * typed and sent is stored by the server and then shown in the room as the server stored it, once;
 * a send that fails leaves the history's paging as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RftChatFragmentTest {

    @Test
    public void sentMessageAppearsInTheRoom() throws Exception {
        PresenterTestSupport.bindLogicService();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RftChatFragment chat = RftChatFragment.newInstance("3001", "room-3001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // The room has no message yet: the page says so.
        PresenterTestSupport.await(() -> chat.emptyLoadLayout.getEmptyLayout().getErrorType() == EmptyLayout.NODATA);
        assertEquals(EmptyLayout.NODATA, chat.emptyLoadLayout.getEmptyLayout().getErrorType());

        chat.etInput.setText("  Good morning, City Radio  ");
        chat.rootView.findViewById(R.id.tv_chat_send).performClick();
        PresenterTestSupport.await(() -> !chat.chatAdapter.getData().isEmpty());

        assertEquals("", chat.etInput.getText().toString());
        assertEquals(1, chat.chatAdapter.getData().size());
        assertEquals("Good morning, City Radio", chat.chatAdapter.getData().get(0).getContent());
        assertEquals(EmptyLayout.HIDE, chat.emptyLoadLayout.getEmptyLayout().getErrorType());

        // The next one is added once: the room's new messages are those after the last one shown.
        chat.etInput.setText("Good night");
        chat.rootView.findViewById(R.id.tv_chat_send).performClick();
        PresenterTestSupport.await(() -> chat.chatAdapter.getData().size() > 1);
        assertEquals(2, chat.chatAdapter.getData().size());
        assertEquals("Good night", chat.chatAdapter.getData().get(1).getContent());
    }

    /**
     * In a room with a long history, a send that fails and a new-messages request that fails ask
     * for no page: the next page is the one after those shown, and a refresh starts the list anew.
     */
    @Test
    public void failedSendKeepsTheHistoryPaging() throws Exception {
        PresenterTestSupport.bindLogicService();
        ProgramApi api = ApiClient.getInstance().createService(ProgramApi.class);
        for (int i = 1; i <= 45; i++) {
            Map<String, String> message = new HashMap<>();
            message.put("roomId", "room-3002");
            message.put("channelId", "3002");
            message.put("content", "Message " + i);
            api.addComment(message).execute();
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RftChatFragment chat = RftChatFragment.newInstance("3002", "room-3002");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        PresenterTestSupport.await(() -> chat.chatAdapter.getData().size() == 20 && idle(chat));
        chat.refreshLayout.autoLoadMore();
        PresenterTestSupport.await(() -> chat.chatAdapter.getData().size() == 40 && idle(chat));

        // A message could not be sent; the history's third page follows the two shown.
        chat.presenter.handleError(false, AddRTFCommentLogic.class.getName(), 500, null);
        chat.refreshLayout.autoLoadMore();
        PresenterTestSupport.await(() -> chat.chatAdapter.getData().size() > 40 && idle(chat));
        assertEquals(45, chat.chatAdapter.getData().size());

        // A message was stored, but the room's new messages could not be had; a refresh shows
        // the first page alone.
        chat.awaitingNew = true;
        chat.presenter.handleError(false, RequestNewMessageListLogic.class.getName(), 500, null);
        chat.refreshLayout.autoRefresh();
        PresenterTestSupport.await(() -> chat.chatAdapter.getData().size() != 45);
        assertEquals(20, chat.chatAdapter.getData().size());
    }

    /** The list takes no new pull or load until the last one's closing animation has ended. */
    private static boolean idle(RftChatFragment chat) {
        return chat.refreshLayout.getState() == RefreshState.None;
    }
}
