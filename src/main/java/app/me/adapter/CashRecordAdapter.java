/*
 * Binds one cash-record row in a grouped list. Each bean is taken from n by group index, then by
 * child index within that group. The row shows a combined description, a formatted date, a signed
 * and coloured amount, and a refund marker. Tapping the row opens the consumption detail route
 * through ARouter, with the bean passed as a Parcelable under "detailBean".
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import app.util2.DateUtils2;

import com.dravator.basic.dao.model.response.user.CashRecordBean;
import com.dravator.basic.me.R;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class CashRecordAdapter extends BaseRecordAdapter<CashRecordBean> {
    public CashRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder vh, int groupPosition, int childPosition) {
        CashRecordBean bean = n.get(groupPosition).getList().get(childPosition);
        // The listener is replaced on every bind, so a reused holder always opens the bean it
        // currently shows.
        vh.get(R.id.ll_root).setOnClickListener(v-> {
            openConsumptionDetail(bean, v);
        });
        vh.setText(R.id.tv_description,
                String.format("%s-%s", bean.getCashTypeStr(),bean.getDes()));
        vh.setText(R.id.tv_date, DateUtils2.formatDisplayTime(DateUtils2.parseDate(bean.getCreateTime(),"yyyy-MM-dd HH:mm")));
        // Only cash type 5 keeps the parsed money positive; every other type negates it. For
        // example, money "12.5" shows as -12.50, or as 12.50 for type 5. The colour on the next
        // line uses the same test.
        vh.setText(R.id.tv_coin_count, String.format("%.2f", bean.getCashType() != 5 ? -Double.parseDouble(bean.getMoney()) : Double.parseDouble(bean.getMoney())));
        vh.setTextColor(R.id.tv_coin_count, bean.getCashType() != 5 ? d.getResources().getColor(R.color.color_tit_33_dd) : d.getResources().getColor(R.color.color_FE771C));
        // The refund marker shows only when refund status is exactly 1.
        vh.setVisible(R.id.tv_back, bean.getRefundStatus() == 1 ? View.VISIBLE : View.GONE);
    }

    private void openConsumptionDetail(CashRecordBean bean, View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity").withParcelable("detailBean", bean).navigation(d);
    }
}
