package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;

/**
 * My collections: collected news and collected media accounts, one tab each. The edit button shows
 * while the tab on screen has items and switches that tab's delete mode; the tabs report their
 * items through changeState.
 */
@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity {

    public CollectionFragment newsFragment;
    public CollectionMediaFragment mediaFragment;
    public Fragment current;
    public TextView editText;
    public TextView newsTab;
    public TextView mediaTab;
    public boolean editMode;

    @Override
    public int getContentView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initContent() {
        newsFragment = new CollectionFragment();
        mediaFragment = new CollectionMediaFragment();
        editText = findViewById(R.id.tv_edit);
        newsTab = findViewById(R.id.tv_tab_news);
        mediaTab = findViewById(R.id.tv_tab_media);
        editText.setVisibility(View.GONE);
        newsTab.setOnClickListener(v -> showTab(newsFragment));
        mediaTab.setOnClickListener(v -> showTab(mediaFragment));
        editText.setOnClickListener(v -> setEditMode(!editMode));
        showTab(newsFragment);
    }

    /** Shows a tab, leaving edit mode of the one before. */
    public void showTab(Fragment fragment) {
        if (current == fragment) {
            return;
        }
        setEditMode(false);
        current = fragment;
        newsTab.setTextColor(fragment == newsFragment ? Color.parseColor("#F54D42") : Color.parseColor("#333333"));
        mediaTab.setTextColor(fragment == mediaFragment ? Color.parseColor("#F54D42") : Color.parseColor("#333333"));
        switchFragment(R.id.fl_collect_container, fragment);
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
        editText.setText(edit ? "完成" : "编辑");
        if (current == newsFragment) {
            newsFragment.handleEditState(edit);
        } else if (current == mediaFragment) {
            mediaFragment.handleEditState(edit);
        }
    }

    /**
     * Called by a tab when its list changes: the edit button shows only for the tab on screen with
     * items, and a tab emptied by deleting leaves edit mode.
     */
    public void changeState(boolean hasData, Fragment from) {
        if (from != current) {
            return;
        }
        editText.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (!hasData && editMode) {
            setEditMode(false);
        }
    }
}
