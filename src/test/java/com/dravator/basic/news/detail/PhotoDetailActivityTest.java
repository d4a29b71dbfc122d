/*
 * Robolectric tests for PhotoDetailActivity, reached by two routes: an ARouter navigation built
 * the way a nine-grid tap builds it, and ChannelNavigator opening a picture article whose pictures
 * come through the bound logic service. Each test first starts a plain source FragmentActivity and
 * lets the navigation record its outgoing intent on that activity's shadow. It then builds the
 * detail activity from that recorded intent, so the extras arrive exactly as the router packed
 * them. The first test drives the main looper itself, while the second polls with
 * PresenterTestSupport.await until the pictures list fills.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.news.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.adapter.NineGridImageAdapter;
import app.util2.ChannelNavigator;

/**
 * A picture tapped in a nine-grid ("/news/photoDetail" with the grid's joined picString, the
 * tapped photo_index and isBottomNumShow, the extras NineGridImageAdapter opens it with): the pictures page by page, opened on the
 * tapped one with its "2/3" counter; a tap on the picture closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    /**
     * Index 1 of three pictures is used so that the pager's zero-based item (1) and the counter's
     * one-based text ("2/3") differ, which exposes an off-by-one in either.
     */
    @Test
    public void opensOnTheTappedPictureWithItsCounter() {
        // Gson with a TypeToken builds a real List<ImageInfo> with only path set, so the picString
        // extra comes from NineGridImageAdapter.joinImagePaths rather than being written by hand.
        List<ImageInfo> pictures = new Gson().fromJson("[{\"path\":\"https://media.newsapp.example/upload/a.jpg\"},"
                + "{\"path\":\"https://media.newsapp.example/upload/b.jpg\"},"
                + "{\"path\":\"https://media.newsapp.example/upload/c.jpg\"}]", new TypeToken<List<ImageInfo>>() {}.getType());
        // The host activity only serves as the context whose shadow records the startActivity call
        // that the navigation makes.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", NineGridImageAdapter.joinImagePaths(pictures))
                .withInt("photo_index", 1)
                .withBoolean("isBottomNumShow", true)
                .navigation(from);
        // getNextStartedActivity pops the recorded intent; Robolectric does not start the activity
        // itself, so the test builds it from this intent.
        Intent started = shadowOf(from).getNextStartedActivity();
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, started).setup().get();
        // Idling the main looper lets work posted during setup finish, so the pager has child
        // pages when getChildAt is used below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", activity.numText.getText().toString());

        // getChildAt(0) is the first child view the pager holds, not necessarily the page shown at
        // index 1; the test expects a tap on that page's photo_view to close the screen.
        View photo = activity.viewPager.getChildAt(0).findViewById(R.id.photo_view);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and sharing one down time, form a single
        // tap rather than a drag or a long press.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Advancing the looper by a full second lets a tap that is confirmed only after a delay
        // (for example, after a double-tap timeout) fire before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    /** A picture article tapped in a list: its pictures come from the stand-in server, page by page. */
    @Test
    public void pictureArticleShowsItsPictures() throws Exception {
        // The service is bound before any screen exists, so the request the detail screen makes on
        // creation has a service to go through.
        PresenterTestSupport.bindLogicService();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The id "1009" with content type 2 is an item that ChannelNavigator sends to the photo
        // detail screen, as building PhotoDetailActivity from its intent shows.
        ChannelNavigator.openNewsDetail(from, new NewsItemBean("1009", 2));
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // pictures fills asynchronously, so without this wait the pager would still be empty when
        // its count is asserted.
        PresenterTestSupport.await(() -> !activity.pictures.isEmpty());

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        // pictures holds the plain path strings, and checking the first one against the server's
        // data shows that their order is kept.
        assertEquals("https://media.newsapp.example/upload/lantern1.jpg", activity.pictures.get(0));
    }
}
