/*
 * Shows another site's page inside this screen by hosting a routed fragment. initContent first
 * makes the status bar transparent and lets content draw under it. It then reads the otherSite
 * extra, builds the fragment at /news/NonPublicFragment with that URL and type 1, and shows it in
 * pay_frame_layout.
 */
package com.dravator.basic.news.activity;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;

import app.util.StatusBarUtils;

@Route(path = "/news/OherSitePayActivity")
public class OtherSitePayActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_oher_site_pay;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }


    @Override
    public void initContent() {
        // 沉浸式透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.applyStatusBarStyle(activity);

        // If the caller set no otherSite extra this is null, and it is passed on to the fragment
        // as null.
        String otherSiteUrl = getIntent().getStringExtra("otherSite");
        // navigation() returns Object, so this cast only works if the route resolves to an
        // androidx Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news/NonPublicFragment").withString("otherSite", otherSiteUrl).withInt("type", 1).navigation();
        this.switchFragment(R.id.pay_frame_layout, fragment);


    }

}
