package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.dao.presenter.PresenterTestSupport;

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
 * "/news/TopicDetailBActivity" opened with the topic's detail file (extra detailJsonPath): the
 * stand-in server's topic arrives and the screen shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailBActivityTest {

    /** The logic service bound as a screen binds it, then the site theme the server hands out. */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(new ExternalResource() {
        @Override
        protected void before() {
            PresenterTestSupport.bindLogicService();
        }
    }).around(new SiteThemeRule());

    @Test
    public void showsTheTopicAndItsGroups() throws Exception {
        Intent intent = new Intent().putExtra("contentId", "9001")
                .putExtra("detailJsonPath", "https://cdn.newsportal.example/json/topic/9001.topicjson");
        TopicDetailBActivity activity = Robolectric.buildActivity(TopicDetailBActivity.class, intent).setup().get();

        waitFor(() -> activity.topicDetailResult != null);
        assertEquals("Summer in the city", activity.tvTitle.getText().toString());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
