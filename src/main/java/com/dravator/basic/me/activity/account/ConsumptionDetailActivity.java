package com.dravator.basic.me.activity.account;

import android.os.Parcelable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.user.CashRecordBean;
import com.dravator.basic.dao.model.response.user.CashRewardBean;
import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.PresentBean;
import com.dravator.basic.me.activity.MeListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One record of the account, opened from the record lists with the record under "detailBean": a
 * coin record (bought or given as a tip), a cash record, a cash reward or a gift received, shown
 * as its rows of label and value.
 */
@Route(path = "/me/activity/account/ConsumptionDetailActivity")
public class ConsumptionDetailActivity extends MeListActivity<String[]> {

    @Override
    public String getListTitle() {
        return "消费详情";
    }

    @Override
    public void load() {
        Parcelable bean = getIntent().getParcelableExtra("detailBean");
        List<String[]> rows = new ArrayList<>();
        if (bean instanceof CoinRecordBean) {
            CoinRecordBean coin = (CoinRecordBean) bean;
            // objValue 1 is a tip paid in coins; any other record is a purchase of coins.
            rows.add(new String[]{"类型", coin.getObjValue() == 1 ? "打赏" : "虚拟币充值"});
            rows.add(new String[]{"说明", coin.getDes()});
            rows.add(new String[]{"金额", String.format(Locale.CHINA, "¥%.2f", coin.getMoney())});
            rows.add(new String[]{"虚拟币", coin.getCoinNumber()});
            rows.add(new String[]{"时间", coin.getCreateTime()});
        } else if (bean instanceof CashRecordBean) {
            CashRecordBean cash = (CashRecordBean) bean;
            rows.add(new String[]{"类型", cash.getCashTypeStr()});
            rows.add(new String[]{"说明", cash.getDes()});
            rows.add(new String[]{"金额", cash.getMoney()});
            rows.add(new String[]{"时间", cash.getCreateTime()});
            if (cash.getRefundStatus() == 1) {
                rows.add(new String[]{"状态", "已退款"});
            }
        } else if (bean instanceof CashRewardBean) {
            // A reward received: who gave it, as what, and how much.
            CashRewardBean reward = (CashRewardBean) bean;
            rows.add(new String[]{"类型", reward.getCashTypeStr()});
            rows.add(new String[]{"打赏人", reward.getUserName()});
            rows.add(new String[]{"金额", String.format(Locale.CHINA, "¥%.2f", reward.getMoney())});
            rows.add(new String[]{"时间", reward.getCreateTime()});
        } else if (bean instanceof PresentBean) {
            // A gift received: who gave it, which gift, how many and their coins.
            PresentBean present = (PresentBean) bean;
            rows.add(new String[]{"礼物", present.getPresentName()});
            rows.add(new String[]{"打赏人", present.getUserName()});
            rows.add(new String[]{"数量", String.valueOf(present.getPresentNum())});
            rows.add(new String[]{"金币", String.valueOf(present.getPresentPrice() * present.getPresentNum())});
            rows.add(new String[]{"时间", present.getCreateTime()});
        }
        show(rows);
    }

    @Override
    public String title(String[] row) {
        return row[0];
    }

    @Override
    public String detail(String[] row) {
        return row[1];
    }
}
