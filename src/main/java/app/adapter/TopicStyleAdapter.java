/*
 * Binds topic-style news rows: each item's title goes into the title label, and its article's
 * small first cover image is loaded into the content image with ImageLoader's default settings.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
public class TopicStyleAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public TopicStyleAdapter() {
        super(R.layout.item_home_topic_style);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivImg = helper.getView(R.id.public_content_img);
        // Requires every item to carry an article bean, since getArticleBean is dereferenced
        // directly.
        ImageLoader.loadWithDefaults(0, getContext(), ivImg, item.getArticleBean().getCoverImg1_s());
    }
}
