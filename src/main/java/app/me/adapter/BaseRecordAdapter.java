package app.me.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the account record lists (cash, coins, rewards): records grouped by month, each month
 * a header row with its date and then one row per record. Subclasses bind the record rows.
 *
 * @param <T> the record bean
 */
public abstract class BaseRecordAdapter<T> extends GroupedRecyclerViewAdapter {

    /** The month groups, in the order shown. */
    public ArrayList<GoldListMonthBean<T>> n = new ArrayList<>();

    /** The context the rows are made and opened from. */
    public Context d;

    public BaseRecordAdapter(Context context) {
        super(context);
        this.d = context;
    }

    /**
     * Replaces the groups on a refresh, or appends them for a later page. A page's first month
     * that equals the last month held joins it instead of starting a second header.
     */
    public void setData(boolean refresh, List<GoldListMonthBean<T>> months) {
        if (refresh) {
            n.clear();
        }
        if (months != null) {
            for (GoldListMonthBean<T> month : months) {
                GoldListMonthBean<T> last = n.isEmpty() ? null : n.get(n.size() - 1);
                if (last != null && last.getDate() != null && last.getDate().equals(month.getDate())) {
                    if (last.getList() == null) {
                        n.set(n.size() - 1, month);
                    } else if (month.getList() != null) {
                        last.getList().addAll(month.getList());
                    }
                } else {
                    n.add(month);
                }
            }
        }
        notifyDataChanged();
    }

    /** Number of records held, headers left out. */
    public int getDataCount() {
        int count = 0;
        for (GoldListMonthBean<T> month : n) {
            count += month.getList() == null ? 0 : month.getList().size();
        }
        return count;
    }

    /** The month of the group that the row at the adapter position belongs to. */
    public String getDateText(int position) {
        int group = getGroupPositionForPosition(position);
        // A position past the rows (or before the first) has no group and gives no text.
        if (group < 0 || group >= n.size()) {
            return "";
        }
        return n.get(group).getDate();
    }

    @Override
    public int getGroupCount() {
        return n.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<T> list = n.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_record_month;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_account_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_month, n.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }
}
