package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

/**
 * The reading speed of the news broadcast, opened from the settings page: one row per speed of
 * R.array.broadcast_voice_list. The chosen row's index is stored as BROADCAST_VOICE_SPEED_GRADE,
 * which the speech helper uses as the synthesizer's speed (the second speed when nothing is
 * stored).
 */
@Route(path = "/me/BroadcastSettingActivity")
public class BroadcastSettingActivity extends MeListActivity<Integer> {

    private static final String[] NAMES = {"慢速", "标准", "较快", "快速"};

    @Override
    public String getListTitle() {
        return "播报设置";
    }

    @Override
    public void load() {
        List<Integer> grades = new ArrayList<>();
        int count = getResources().getStringArray(R.array.broadcast_voice_list).length;
        for (int i = 0; i < count; i++) {
            grades.add(i);
        }
        show(grades);
    }

    @Override
    public String title(Integer grade) {
        return grade < NAMES.length ? NAMES[grade] : getResources().getStringArray(R.array.broadcast_voice_list)[grade];
    }

    @Override
    public String detail(Integer grade) {
        return grade == SpUtils.getInt(this, "BROADCAST_VOICE_SPEED_GRADE", 1) ? "当前" : null;
    }

    @Override
    public void onRowClick(Integer grade) {
        SpUtils.putInt(this, "BROADCAST_VOICE_SPEED_GRADE", grade);
        adapter.notifyDataSetChanged();
    }
}
