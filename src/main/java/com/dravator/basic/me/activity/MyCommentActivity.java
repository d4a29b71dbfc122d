/*
 * Builds its tab bar at run time. initContent adds one equal-width TextView per page to ll_tabs,
 * and showPage recolours every tab and puts the chosen page into fl_tab_container. pages, titles
 * and tabs are read with the same index, so their lengths must match.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MediaCommentFragment;
import com.dravator.basic.me.fragment.NewsCommentFragment;

/**
 * My comments: those left under news and those left under media accounts' posts, one tab each.
 * A comment opens the content it was left under.
 */
@Route(path = "/me/MyCommentActivity")
public class MyCommentActivity extends BaseActivity {

    /**
     * Both pages are created with the activity, and the same instance is passed to switchFragment
     * on every tap.
     */
    public final Fragment[] pages = {NewsCommentFragment.newInstance(), new MediaCommentFragment()};
    public final String[] titles = {"新闻评论", "媒体号评论"};
    public final TextView[] tabs = new TextView[2];

    @Override
    public int getContentView() {
        return R.layout.activity_fragment_tabs;
    }

    @Override
    public void initContent() {
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        for (int i = 0; i < pages.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(v -> showPage(index));
            // Width 0 with weight 1 shares the bar evenly, so with two pages each tab takes half.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        showPage(0);
    }

    public void showPage(int index) {
        // With showPage(1), tab 1 turns #F54D42 and tab 0 turns #333333. An index outside 0 to 1
        // throws at pages[index], after every tab has already been greyed.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#F54D42") : Color.parseColor("#333333"));
        }
        switchFragment(R.id.fl_tab_container, pages[index]);
    }
}
