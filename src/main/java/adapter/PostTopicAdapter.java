package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.strait.PostTopicData;

import net.dravator.topics.R;

/**
 * The topics a post belongs to, one tag each by the topic's name; a tap opens the topic.
 */
public class PostTopicAdapter extends BaseQuickAdapter<PostTopicData, BaseViewHolder> {

    public PostTopicAdapter() {
        super(R.layout.sc_item_post_topic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostTopicData topic) {
        holder.setText(R.id.tv_topic_name, topic.getTopicName());
    }
}
