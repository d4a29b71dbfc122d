/*
 * Binds a list of plain strings, one per item_topic_child_channel_2_flow row, writing each string
 * into tv_name. The adapter adds no click handling and keeps no state of its own.
 */
package app.live.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 二级频道流动主题adapter
 */


public class TopicChannelFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TopicChannelFlowAdapter() {
        super(R.layout.item_topic_child_channel_2_flow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
