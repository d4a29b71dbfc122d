/*
 * Single-type list of leave messages, all bound by LeaveMessageHolder, each keyed by its message
 * id.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.LeaveMessageHolder;

import app.adapter.MultiTypeAdapter;

public class LeaveMessageAdapter extends MultiTypeAdapter<LeaveMessageBean, XYBaseViewHolder> {


    public static final int TYPE_LEAVE_MESSAGE = 0;

    public LeaveMessageAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LEAVE_MESSAGE, R.layout.item_leave_message, LeaveMessageHolder.class);
    }


    @Override
    public String getItemKey(LeaveMessageBean leaveMessageBean) {
        // Two messages with the same id share a key.
        return leaveMessageBean.getId();
    }

    @Override
    public int getItemType(LeaveMessageBean leaveMessageBean) {
        return TYPE_LEAVE_MESSAGE;
    }
}
