/*
 * Binds grouped rows of received tips. Each child is found by group then child index and shows the
 * sender name, time and coins earned. Tapping its root opens ConsumptionDetailActivity with that
 * PresentBean.
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.dao.model.response.user.PresentBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.util2.DateUtils2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class PresentRecordAdapter extends BaseRecordAdapter<PresentBean> {
    public PresentRecordAdapter(Context context) {
        super(context);
        n = new ArrayList<>();
    }

    public PresentRecordAdapter(Context context, ArrayList<GoldListMonthBean<PresentBean>> data) {
        super(context);
        this.n = data;
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final PresentBean bean = n.get(groupPosition).getList().get(childPosition);
        // The listener is set again on every bind so that a recycled row opens the bean it
        // currently shows.
        holder.get(R.id.ll_root).setOnClickListener(v -> navigateToDetail(bean, v));
        holder.setText(R.id.tv_description, String.format("收到 %s 的打赏", bean.getUserName()));
        holder.setText(R.id.tv_date, DateUtils2.format(DateUtils2.parse(bean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // Coins earned are price times quantity and are always shown with "+". For example, price
        // 5 and count 3 give +15.
        holder.setText(R.id.tv_coin_count, String.format("+%d", bean.getPresentPrice() * bean.getPresentNum()));
        holder.setTextColor(R.id.tv_coin_count, d.getResources().getColor(R.color.color_FE771C));
    }

    private void navigateToDetail(PresentBean bean, View v) {
        // The bean is passed as a Parcelable under "detailBean" for the detail screen to read.
        ARouter.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
                .withParcelable("detailBean", bean).navigation(d);
    }
}
