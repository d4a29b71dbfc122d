package adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.priralor.GyQmpEventBean;
import com.dravator.politics.gy.R;

import java.util.List;

/**
 * Rows of the PriraLor politics home: each event's title, time and follow count, under one
 * header view that the home attaches once.
 */
public class GyQmpEventListAdapter extends BaseQuickAdapter<GyQmpEventBean, BaseViewHolder> {

    /** The payload of a rebind that only refreshes the follow count. */
    public static final int PAYLOAD_FOLLOW = 666;

    public GyQmpEventListAdapter(Context context) {
        super(R.layout.priralor_item_event);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GyQmpEventBean item) {
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getCreateTime());
        bindFollow(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GyQmpEventBean item, @NonNull List<?> payloads) {
        bindFollow(holder, item);
    }

    private void bindFollow(BaseViewHolder holder, GyQmpEventBean item) {
        holder.setText(R.id.tv_follow, String.valueOf(item.getFollowQty()));
    }

    public void setData(List<GyQmpEventBean> list) {
        setList(list);
    }

    /** The event rows, without header or empty view. */
    public int getDataCount() {
        return getData().size();
    }

    /** Attaches the header unless it already stands in the list. */
    public void addHeader(View header) {
        if (header.getParent() == null) {
            addHeaderView(header, -1, LinearLayout.VERTICAL);
        }
    }

    public void addEmptyView(View emptyView) {
        setEmptyView(emptyView);
    }

    public void updateFollowNum(String id, int followQty) {
        for (GyQmpEventBean item : getData()) {
            if (id != null && id.equals(item.getId())) {
                item.setFollowQty(followQty);
            }
        }
    }
}
