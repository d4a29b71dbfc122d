/*
 * Lets the user trim the groups chosen so far on a media-account application form. The groups
 * arrive under "auth_group_result" and are listed by name with every row checked. confirm collects
 * the rows still checked, in list order, and returns them under the same key with RESULT_OK.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of a media-account application ("/mc/activity/AuthGroupActivity"), opened by the
 * forms for a result with the groups chosen so far under "auth_group_result": each is listed
 * checked, and confirming hands the groups still checked back under the same key.
 */
@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends McHostActivity {

    /**
     * Holds the handed groups in list order. Row i of the list view is groups.get(i), which
     * confirm relies on.
     */
    public ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();
    public ListView lvGroups;

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_auth_group_title);
    }

    @Override
    public void initContent() {
        super.initContent();
        // A missing extra leaves the list empty, and confirm then returns an empty list.
        List<MediaInfoGroupsBean> handed = getIntent().getParcelableArrayListExtra("auth_group_result");
        if (handed != null) {
            groups.addAll(handed);
        }
        List<String> names = new ArrayList<>();
        for (MediaInfoGroupsBean group : groups) {
            names.add(group.getName());
        }
        lvGroups = new ListView(this);
        lvGroups.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvGroups.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Every group starts checked, since each one was already chosen.
        for (int i = 0; i < names.size(); i++) {
            lvGroups.setItemChecked(i, true);
        }
        ((FrameLayout) findViewById(R.id.fl_mc_content)).addView(lvGroups);
        View confirm = findViewById(R.id.tv_mc_confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(v -> confirm());
    }

    public void confirm() {
        ArrayList<MediaInfoGroupsBean> chosen = new ArrayList<>();
        // The checked states are keyed by row position.
        SparseBooleanArray checked = lvGroups.getCheckedItemPositions();
        for (int i = 0; i < groups.size(); i++) {
            // A row with no entry counts as unchecked. With three groups and the second unchecked,
            // the result is the first and third.
            if (checked.get(i)) {
                chosen.add(groups.get(i));
            }
        }
        // If every row is unchecked, an empty list is still returned with RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("auth_group_result", chosen));
        finish();
    }
}
