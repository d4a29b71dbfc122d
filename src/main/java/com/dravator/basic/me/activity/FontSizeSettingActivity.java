package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;

import app.util.SpUtils;
import app.util.ToastUtils2;

/**
 * The text size of the news pages: small, standard, large or extra large, stored as level 1 to 4
 * under KEY_FONT_SIZE, which the screens read when they open (standard when nothing is stored).
 */
@Route(path = "/me/FontSizeSettingActivity")
public class FontSizeSettingActivity extends MeListActivity<String> {

    public static final String[] SIZES = {"小", "标准", "大", "特大"};

    @Override
    public String getListTitle() {
        return "字号设置";
    }

    @Override
    public void load() {
        show(Arrays.asList(SIZES));
    }

    @Override
    public String title(String item) {
        return item;
    }

    @Override
    public String detail(String item) {
        return level(item) == SpUtils.getInt(this, "KEY_FONT_SIZE", 2) ? "当前" : null;
    }

    @Override
    public void onRowClick(String item) {
        SpUtils.putInt(this, "KEY_FONT_SIZE", level(item));
        adapter.notifyDataSetChanged();
        // Pages already open keep their size; the tip is the one the settings page gives.
        ToastUtils2.show("字号调整需要重启示例App才能生效");
    }

    private static int level(String size) {
        return Arrays.asList(SIZES).indexOf(size) + 1;
    }
}
