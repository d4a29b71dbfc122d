package com.dravator.basic.news.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.news.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.SiteThemeRule;

/**
 * The live screen ("/news/liveDetail", extras contentId and contentType 7 as ChannelNavigator
 * opens a live): the live's title and stream from the stand-in server, and its chat, where a
 * comment sent shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void showsTheLiveAndTakesAComment() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "601").putExtra("contentType", 7);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();

        waitFor(() -> activity.liveDetail != null);
        assertEquals("Live: city council session", activity.binding.tvLiveTitle.getText().toString());
        assertEquals("https://media.newsapp.example/live/council.m3u8", activity.binding.videoView.getUrl());

        waitFor(() -> activity.chatFragment.adapter != null);
        LiveChatFragment chat = activity.chatFragment;
        chat.commentInput.setText("Hello from the square");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor(() -> !chat.adapter.getData().isEmpty());
        assertEquals("Hello from the square", chat.adapter.getData().get(chat.adapter.getData().size() - 1).getContent());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
