/*
 * Binds NewsItemBean items to a Glide-loaded cover taken from getMCoverImg_s and a short title,
 * with no placeholder or error image set.
 */
package app.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

public class LiveSlowNewsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public LiveSlowNewsAdapter() {
        super(R.layout.item_live_slow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NewsItemBean slowNewsBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover_img);
        // Calling into on an ImageView makes Glide cancel any earlier request on that view, so a
        // recycled row does not get a previous item's cover.
        Glide.with(getContext()).load(slowNewsBean.getMCoverImg_s()).into(imageView);
        baseViewHolder.setText(R.id.tv_short_title, slowNewsBean.getTitle());
    }
}
