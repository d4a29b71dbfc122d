/*
 * Binds reward rows that use the same grouped lookup as the cash records. Every row reads as
 * income: the description names the sender and the cash type, the amount always carries a plus
 * sign, and one fixed colour is used. Tapping opens the same detail route with the reward bean.
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import app.util2.DateUtils2;

import com.dravator.basic.dao.model.response.user.CashRewardBean;
import com.dravator.basic.me.R;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class CashRewardAdapter extends BaseRecordAdapter<CashRewardBean> {
    public CashRewardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder vh, int groupPosition, int childPosition) {
        CashRewardBean bean = n.get(groupPosition).getList().get(childPosition);
        vh.get(R.id.ll_root).setOnClickListener(v-> {
            openConsumptionDetail(bean, v);
        });
        vh.setText(R.id.tv_description,
                String.format("收到 %s 的 %s", bean.getUserName(), bean.getCashTypeStr()));
        vh.setText(R.id.tv_date, DateUtils2.formatDisplayTime(DateUtils2.parseDate(bean.getCreateTime(),"yyyy-MM-dd HH:mm")));
        // The plus sign is literal text, so every reward shows as a gain, with two decimals.
        vh.setText(R.id.tv_coin_count, String.format("+%.2f",bean.getMoney()));
        vh.setTextColor(R.id.tv_coin_count, d.getResources().getColor(R.color.color_FE771C));
        // The marker is set to GONE on every bind, so a reused holder never keeps an earlier
        // visibility.
        vh.setVisible(R.id.tv_back, View.GONE);
    }

    private void openConsumptionDetail(CashRewardBean bean, View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity").withParcelable("detailBean", bean).navigation(d);

    }
}
