/*
 * Mixed list of points-detail and task items. Each item's class picks one of two registered
 * holders. Items of any other class fall back to the detail type. Every item gets the same empty
 * key.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.IntegralHolder;
import com.dravator.basic.me.holder.IntegralTaskHolder;

import app.adapter.MultiTypeAdapter;

public class IntegralAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {


    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_TASK = 1;


    public IntegralAdapter(Context context) {
        super(context);
        registerItemType(TYPE_DETAIL, R.layout.item_integral_detail, IntegralHolder.class);
        registerItemType(TYPE_TASK, R.layout.item_integral_task, IntegralTaskHolder.class);
    }

    @Override
    public String getItemKey(T t) {
        return "";
    }

    @Override
    public int getItemType(T t) {
        // An IntegralDetailResponse binds with IntegralHolder and an IntegralTaskBean binds with
        // IntegralTaskHolder.
        if (t instanceof IntegralDetailResponse) {
            return TYPE_DETAIL;
        } else if (t instanceof IntegralTaskBean) {
            return TYPE_TASK;
        }
        return TYPE_DETAIL;
    }
}
