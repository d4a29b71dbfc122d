/*
 * Builds the search activity for type 1, types a word, fires the keyboard search action and polls
 * until the question list changes. The logic service is bound through PresenterTestSupport, and
 * answers come from the stub server off the main thread. The second test runs two searches in a
 * row, to check that the list empties and the empty view replaces the list.
 */
package com.dravator.module_politics.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dravator.basic.dao.presenter.PresenterTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.SpUtils;
import server.StubServer;

/**
 * The politics question search ("/politics/PoliticsQuestionSearchActivity", extra "type"):
 * searching a word lists the server's questions of that type that hold it and keeps the word
 * in the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class PoliticsQuestionSearchActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void searchListsMatchingQuestionsAndKeepsTheWord() throws Exception {
        PoliticsQuestionSearchActivity activity = open();

        activity.etSearchKey.setText("permit");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing search on the
        // keyboard.
        activity.etSearchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.getQuestionList().isEmpty());

        assertEquals(1, activity.questionAdapter.getItemCount());
        assertEquals("4301", activity.questionAdapter.getItem(0).getId());
        // The history is read back from shared preferences under this key, with the word just
        // searched expected first.
        List<String> history = SpUtils.getList(activity, "POLITICS_HISTORY_SEARCH");
        assertEquals("permit", history.get(0));
    }

    @Test
    public void searchWithoutMatchesAfterOneWithMatchesShowsTheEmptyView() throws Exception {
        PoliticsQuestionSearchActivity activity = open();
        activity.etSearchKey.setText("permit");
        activity.etSearchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.getQuestionList().isEmpty());

        activity.etSearchKey.setText("nosuchword");
        activity.etSearchKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls for the list to become empty, so this relies on the second search clearing the
        // earlier results.
        waitFor(() -> activity.getQuestionList().isEmpty());

        assertEquals(View.GONE, activity.refreshLayout.getVisibility());
        assertEquals(7, activity.emptyLayout.getErrorType());
    }

    private static PoliticsQuestionSearchActivity open() {
        // Runs before the activity is built, so its first request finds the service bound.
        PresenterTestSupport.bindLogicService();
        return Robolectric.buildActivity(PoliticsQuestionSearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 100 ms looper time plus a 100 ms sleep, about 30 s of wall time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
