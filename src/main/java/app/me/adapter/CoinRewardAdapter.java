/*
 * Binds each coin reward row in a month-grouped list: its title, a start-to-end time range and the
 * reward amount, with a tap opening the present list screen for that reward. Rows are looked up by
 * group index, then child index, in the inherited n list.
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import app.util2.DateUtils2;
import com.dravator.basic.dao.model.response.user.CoinRewardBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Coin rewards grouped by month. Each GoldListMonthBean in n holds one date key and that
 * month's beans.
 */
public class CoinRewardAdapter extends BaseRecordAdapter<CoinRewardBean> {

    public CoinRewardAdapter(Context context) {
        super(context);
        // n starts empty here. The second constructor stores the caller's list itself, so the
        // adapter reads from that same list object.
        n = new ArrayList<>();
    }

    public CoinRewardAdapter(Context context, ArrayList<GoldListMonthBean<CoinRewardBean>> records) {
        super(context);
        this.n = records;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder childViewHolder, int groupIndex, int childIndex) {
        final CoinRewardBean bean = n.get(groupIndex).getList().get(childIndex);
        childViewHolder.get(R.id.ll_root)
                .setOnClickListener(view -> openPresentList(bean, view));
        childViewHolder.setText(R.id.tv_description, bean.getTitle());
        // Both times are parsed with the pattern yyyy-MM-dd HH:mm and reformatted by
        // DateUtils2.formatDisplay, then joined as "<start> - <end>".
        childViewHolder.setText(R.id.tv_date, String.format("%s - %s",
                DateUtils2.formatDisplay(DateUtils2.toDate(bean.getStartTime(), "yyyy-MM-dd HH:mm")),
                DateUtils2.formatDisplay(DateUtils2.toDate(bean.getEndTime(), "yyyy-MM-dd HH:mm"))));
        // %d needs an integral value from getPresentPrice. A price of 20 shows as "+20".
        childViewHolder.setText(R.id.tv_coin_count, String.format("+%d", bean.getPresentPrice()));
        childViewHolder.setTextColor(R.id.tv_coin_count,
                d.getResources().getColor(R.color.color_FE771C));
    }

    private void openPresentList(CoinRewardBean bean, View view) {
        // The tapped bean goes to the routed activity as a Parcelable extra under "detailBean".
        ARouter.getInstance()
                .build("/me/activity/account/PresentListActivity")
                .withParcelable("detailBean", bean)
                .navigation(d);
    }

}
