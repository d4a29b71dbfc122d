package com.dravator.basic.rft.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.rft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The chat page under the radio player (page 0 of its pager, for the channel's room): a message
 * typed and sent is stored by the server and then shown in the room as the server stored it, once.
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
}
