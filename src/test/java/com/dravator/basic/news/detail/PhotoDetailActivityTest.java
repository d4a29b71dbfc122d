package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.NineGridImageAdapter;

/**
 * A picture tapped in a nine-grid ("/news/photoDetail" with the grid's joined picString, the
 * tapped photo_index and isBottomNumShow, the extras NineGridImageAdapter opens it with): the pictures page by page, opened on the
 * tapped one with its "2/3" counter; a tap on the picture closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailActivityTest {

    @Test
    public void opensOnTheTappedPictureWithItsCounter() {
        List<ImageInfo> pictures = new Gson().fromJson("[{\"path\":\"https://media.newsapp.example/upload/a.jpg\"},"
                + "{\"path\":\"https://media.newsapp.example/upload/b.jpg\"},"
                + "{\"path\":\"https://media.newsapp.example/upload/c.jpg\"}]", new TypeToken<List<ImageInfo>>() {}.getType());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", NineGridImageAdapter.joinImagePaths(pictures))
                .withInt("photo_index", 1)
                .withBoolean("isBottomNumShow", true)
                .navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", activity.numText.getText().toString());

        activity.viewPager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
