/*
 * Shows leader-topic covers, one image per news item. The topic logo is loaded with the 3:1
 * default image as its placeholder, and that default image is shown alone when the item has no
 * topic.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
public class HeaderLeaderTopicAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public HeaderLeaderTopicAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_header_leader_topic, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, NewsItemBean topicItemBean) {
        // Without a topic bean, the default image is set directly, so a recycled row does not keep
        // the previous item's cover.
        if (topicItemBean.getTopicBean() != null)
            holder.setImagePlaceholder(R.id.ivCover, topicItemBean.getTopicBean().getMTopicLogo(), R.drawable.vc_default_image_3_1);
        else
            holder.setImageResource(R.id.ivCover, R.drawable.vc_default_image_3_1);
    }
}
