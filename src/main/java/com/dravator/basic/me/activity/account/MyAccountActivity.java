package com.dravator.basic.me.activity.account;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.activity.MeListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's account: the way to its records and to the pay password screens. The route extra
 * displayBottom (false when absent) adds the withdrawal entries that the account's bottom bar
 * offers where the caller allows drawing money.
 */
@Route(path = "/me/activity/account/MyAccountActivity")
public class MyAccountActivity extends MeListActivity<String> {

    /** Each entry's title and the route it opens, in the order shown. */
    private final Map<String, String> entries = new LinkedHashMap<>();

    @Override
    public String getListTitle() {
        return "我的账户";
    }

    @Override
    public void load() {
        Bundle extras = getIntent().getExtras();
        boolean displayBottom = extras != null && extras.getBoolean("displayBottom", false);
        entries.put("账户明细", "/me/activity/account/GoldDetailListActivity");
        entries.put("待入账", "/me/activity/account/PrepareInAccountListActivity");
        if (displayBottom) {
            entries.put("提现", "/me/activity/account/DrawTypeActivity");
            entries.put("提现记录", "/me/activity/account/DrawListActivity");
        }
        entries.put("设置支付密码", "/me/activity/account/PaySettingPasswordActivity");
        entries.put("修改支付密码", "/me/activity/account/PayModifyPasswordActivity");
        entries.put("找回支付密码", "/me/activity/account/PayForgetPasswordActivity");
        List<String> titles = new ArrayList<>(entries.keySet());
        show(titles);
    }

    @Override
    public String title(String item) {
        return item;
    }

    @Override
    public void onRowClick(String item) {
        ARouter.getInstance().build(entries.get(item)).navigation(this);
    }
}
