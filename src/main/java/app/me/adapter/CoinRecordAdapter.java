/*
 * Binds coin transaction rows. An objValue of 1 marks a spend: its description comes from des, and
 * it shows a negated coin count in one colour. Any other value is treated as a top-up, showing the
 * money paid and a plus-prefixed count in another colour. The first constructor sets n to a new
 * empty list; the second uses the list it is given. Tapping a row opens the shared detail route.
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import app.util2.DateUtils2;

import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class CoinRecordAdapter extends BaseRecordAdapter<CoinRecordBean> {
    public CoinRecordAdapter(Context context) {
        super(context);
        n = new ArrayList<>();
    }

    public CoinRecordAdapter(Context context, ArrayList<GoldListMonthBean<CoinRecordBean>> list) {
        super(context);
        this.n = list;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder vh, int groupPosition, int childPosition) {
        CoinRecordBean bean = n.get(groupPosition).getList().get(childPosition);
        vh.get(R.id.ll_root).setOnClickListener(v-> {
            openConsumptionDetail(bean, v);
        });
        vh.setText(R.id.tv_description,
                bean.getObjValue() == 1 ? String.format("打赏-%s", bean.getDes()) : String.format("虚拟币充值（¥%.2f）", bean.getMoney()));
        vh.setText(R.id.tv_date, DateUtils2.formatDisplayTime(DateUtils2.parseDate(bean.getCreateTime(),"yyyy-MM-dd HH:mm")));
        // coinNumber must parse as an int. For example, "30" shows as -30 when objValue is 1 and
        // as +30 otherwise.
        vh.setText(R.id.tv_coin_count, String.valueOf(bean.getObjValue() == 1 ? -Integer.parseInt(bean.getCoinNumber()) : String.format("+%d", Integer.parseInt(bean.getCoinNumber()))));
        vh.setTextColor(R.id.tv_coin_count, bean.getObjValue() == 1 ?
                d.getResources().getColor(R.color.color_tit_33_dd) : d.getResources().getColor(R.color.color_FE771C));

    }

    private void openConsumptionDetail(CoinRecordBean bean, View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity").withParcelable("detailBean", bean).navigation(d);

    }
}
