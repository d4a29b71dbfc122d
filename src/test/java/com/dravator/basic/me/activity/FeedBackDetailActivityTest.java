/*
 * Builds the detail screen from a FeedbackBean parsed from JSON and passed as an extra, then reads
 * its binding views. One case has replyStatus 1 with reply text; it checks the shown text, the
 * status label, and that the no-reply text is gone. The other has replyStatus 0 and no reply, and
 * checks that both no-reply views are visible. No server is involved.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A feedback's detail ("/me/FeedBackDetailActivity", extra "feedback"): the text the user sent,
 * whether it was answered, and the answer; an unanswered one shows the no-reply views.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackDetailActivityTest {

    /**
     * Parsing through Gson lets each case name only the fields it needs; Gson leaves absent fields
     * unset, as createtime and replyContent are in the unanswered case.
     */
    private static FeedBackDetailActivity open(String json) {
        FeedbackBean feedback = new Gson().fromJson(json, FeedbackBean.class);
        // The cast selects putExtra's Parcelable overload, so the bean travels as a Parcelable
        // under "feedback".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity.class)
                .putExtra("feedback", (android.os.Parcelable) feedback);
        return Robolectric.buildActivity(FeedBackDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFeedbackAndItsReply() {
        FeedBackDetailActivity screen = open("{\"content\":\"The bus page is empty\",\"createtime\":\"2026-12-01\","
                + "\"replyStatus\":1,\"replyContent\":\"Fixed, thank you\"}");

        assertEquals("The bus page is empty", screen.binding.tvTitle.getText().toString());
        // replyStatus 1 shows as the answered label.
        assertEquals("已回复", screen.binding.tvStatus.getText().toString());
        assertEquals("Fixed, thank you", screen.binding.tvReplyContain.getText().toString());
        assertEquals(View.GONE, screen.binding.tvNoReply.getVisibility());
    }

    @Test
    public void unansweredFeedbackShowsNoReply() {
        FeedBackDetailActivity screen = open("{\"content\":\"Dark mode please\",\"replyStatus\":0}");

        assertEquals(View.VISIBLE, screen.binding.tvNoReply.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.ivNoReply.getVisibility());
    }
}
