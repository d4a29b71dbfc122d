package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeListActivity;

import java.util.Collections;

/**
 * The page shown once a withdrawal was applied for: the amount it was handed (route extra
 * drawCount), in yuan for drawType 1 and in coins otherwise, as the password dialog showed it.
 */
@Route(path = "/me/activity/account/DrawSuccessActivity")
public class DrawSuccessActivity extends MeListActivity<String> {

    @Override
    public String getListTitle() {
        return "提现申请已提交";
    }

    @Override
    public void load() {
        double count = getIntent().getDoubleExtra("drawCount", 0);
        show(Collections.singletonList(getIntent().getIntExtra("drawType", 1) == 1
                ? String.format("提现金额%.2f元", count) : String.format("提现金币%d", (int) count)));
    }
}
