package app.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.util2.DateUtils2;
import com.dravator.basic.dao.model.response.user.CoinRewardBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;
import com.alibaba.android.arouter.launcher.ARouter;
import holder.ChildViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin rewards grouped by month. Each GoldListMonthBean in records holds one date key and that
 * month's beans.
 */
public class CoinRewardAdapter extends BaseRecordAdapter<CoinRewardBean> {

    public CoinRewardAdapter(Context context) {
        super(context);
        this.records = new ArrayList<>();
    }

    public CoinRewardAdapter(Context context, ArrayList<GoldListMonthBean<CoinRewardBean>> records) {
        super(context);
        this.records = records;
    }

    @Override
    public void addRecords(List<CoinRewardBean> data) {
        // With month headers on and nothing held yet, an empty group with no date goes first.
        if (showMonthHeader && records.size() == 0) {
            records.add(new GoldListMonthBean<>());
        }
        // Put each record into the group of its month, creating the group when none matches
        for (CoinRewardBean bean : data) {
            // Beans whose start times give the same key share one group.
            String dateKey = formatDateKey(bean.getStartTime());
            boolean addNew = true;
            // The scan has no break, so a bean is added to every group whose date equals the key.
            for (int i = records.size() - 1; i >= 0; i--) {
                GoldListMonthBean<CoinRewardBean> monthBean = records.get(i);
                if (TextUtils.equals(monthBean.getDate(), dateKey)) {
                    monthBean.getList().add(bean);
                    addNew = false;
                }
            }

            if (addNew) {
                GoldListMonthBean<CoinRewardBean> monthBean = new GoldListMonthBean<>();
                monthBean.setDate(dateKey);
                monthBean.getList().add(bean);
                records.add(monthBean);
            }
        }

        // Runs once per batch, after every bean has been placed.
        refreshItems();
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int groupIndex, int childIndex) {
        // groupIndex must be within records, and childIndex within that group's list.
        final CoinRewardBean bean = records.get(groupIndex).getList().get(childIndex);
        childViewHolder.findView(R.id.ll_root)
                .setOnClickListener(view -> openPresentList(bean, view));
        childViewHolder.setText(R.id.tv_description, bean.getTitle());
        // Both times are parsed as "yyyy-MM-dd HH:mm" and shown as "start - end".
        childViewHolder.setText(R.id.tv_date, String.format("%s - %s",
                DateUtils2.formatDisplay(DateUtils2.toDate(bean.getStartTime(), "yyyy-MM-dd HH:mm")),
                DateUtils2.formatDisplay(DateUtils2.toDate(bean.getEndTime(), "yyyy-MM-dd HH:mm"))));
        // For example, a price of 50 shows as "+50".
        childViewHolder.setText(R.id.tv_coin_count, String.format("+%d", bean.getPresentPrice()));
        childViewHolder.setTextColor(R.id.tv_coin_count,
                context.getResources().getColor(R.color.color_FE771C));
    }

    /**
     * Opens the present list with the bean passed as "detailBean".
     */
    private void openPresentList(CoinRewardBean bean, View view) {
        ARouter.getInstance()
                .build("/me/activity/account/PresentListActivity")
                .withParcelable("detailBean", bean)
                .navigation(context);
    }

}
