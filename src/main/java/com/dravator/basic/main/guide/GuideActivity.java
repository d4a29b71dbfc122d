/*
 * Shows a swipeable first-run guide built from bundled images, or goes straight to the main screen
 * when none are found. onCreate records a per-version first-install flag, then maps each
 * configured guide image path to a mipmap named "nav" plus the file's base name, using
 * getFileNameWithoutExtension. A non-empty result feeds a GuidePagerAdapter on a full-screen
 * ViewPager; an empty one schedules navigateToMain.
 */
package com.dravator.basic.main.guide;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import adapters.GuidePagerAdapter;
import app.util.AppUtils;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util2.StatusBarUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import navigation.MainNavigationCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/GuideActivity")
public class GuideActivity extends Activity {

    public static final String NAV_PREFIX = "nav";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The key includes the version name, so each app version gets its own flag, set to true as
        // soon as the guide opens.
        SpUtils.put(this, "FIRST_INSTALL" + AppUtils.getVersionName(this), true);

        List<String> guidePageImagesList = AppThemeInstance.getInstance().getGuidePageImages();
        List<Integer> imgList = new ArrayList<>();
        // Collect bundled guide images until the first one that has no matching resource
        for (String imgUrl : guidePageImagesList) {
            // A null base name is concatenated as the text "null". For example, "x/guide1.png"
            // looks up the mipmap "navguide1".
            int imgId = ResourceUtils.getMipmapId(this, NAV_PREFIX + getFileNameWithoutExtension(imgUrl));
            // Zero means no resource was found, and the loop stops there, so a gap ends the guide
            // even if later images exist.
            if (imgId == 0) {
                break;
            }
            imgList.add(imgId);
        }
        if (imgList.isEmpty()) {
            // Because it is posted on the pager's queue, navigation runs 50 ms later, after
            // onCreate has returned.
            viewPager.postDelayed(this::navigateToMain, 50);
        } else {
            StatusBarUtil.setTransparentStatusBar(this);
            StatusBarUtil.setImmersiveLayout(this);
            Integer[] imgArray = imgList.toArray(new Integer[0]);
            viewPager.setAdapter(new GuidePagerAdapter(this, imgArray));
        }
    }

    /**
     * Returns the text between the last '/' and the last '.', e.g. "a/b/guide1.png" gives
     * "guide1". Returns null for empty input, input with no slash, or input whose last '.' comes
     * before that slash.
     */
    public final String getFileNameWithoutExtension(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return null;
        int len = filePath.length();
        int nameStart = filePath.lastIndexOf("/") + 1;
        int dotIndex = filePath.lastIndexOf(".");
        if (nameStart < 1)
            return null;
        if (dotIndex > len)
            return null;
        // Equal indexes, as in "a/.png", pass this check and yield an empty string below.
        if (nameStart > dotIndex)
            return null;
        return filePath.substring(nameStart, dotIndex);
    }

    /**
     * Opens the "/main/main" route with a fade transition, passing this activity as the context
     * and a MainNavigationCallback built on it.
     */
    private void navigateToMain() {
        ARouter.getInstance()
                .build("/main/main")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(this, new MainNavigationCallback(this));
    }
}
