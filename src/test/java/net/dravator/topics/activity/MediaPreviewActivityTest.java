package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A feedback's attachments: a tapped picture opens "/topics/MediaPreviewActivity" with the
 * pictures' paths and the tapped index; the preview pages through them, opened on that one.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {

    @Test
    public void opensOnTheTappedPicture() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As FeedBackDetailActivity hands over its attachments.
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
                .withStringArrayList("MEDIA_LIST", new ArrayList<>(Arrays.asList(
                        "https://media.newsapp.example/upload/park.jpg", "https://media.newsapp.example/upload/river.jpg")))
                .withInt("SELECT_INDEX", 1)
                .navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        MediaPreviewActivity screen = Robolectric.buildActivity(MediaPreviewActivity.class, started).setup().get();

        assertEquals(2, screen.pager.getAdapter().getCount());
        assertEquals(1, screen.pager.getCurrentItem());
    }
}
