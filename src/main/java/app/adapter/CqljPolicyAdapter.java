package app.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

import app.util2.DateUtils2;

/**
 * The policy list of a label: each row shows the policy's title and the day it was published.
 */
public class CqljPolicyAdapter extends BaseQuickAdapter<CqljPolicyBean, BaseViewHolder> {

    public CqljPolicyAdapter() {
        super(R.layout.item_cqlj_policy);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CqljPolicyBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, DateUtils2.formatTime(item.getCreateTime(), DateUtils2.FORMAT_DATE));
    }
}
