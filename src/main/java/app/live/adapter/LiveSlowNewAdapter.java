/*
 * Binds LiveNewBean items to a Glide-loaded cover image and a short title, with no placeholder or
 * error image set.
 */
package app.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

public class LiveSlowNewAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveSlowNewAdapter() {
        super(R.layout.item_live_slow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveNewBean newsBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_cover_img);
        // Calling into on an ImageView makes Glide cancel any earlier request on that view, so a
        // recycled row does not receive an old cover.
        Glide.with(getContext()).load(newsBean.getCoverImg()).into(imageView);
        baseViewHolder.setText(R.id.tv_short_title, newsBean.getTitle());
    }
}
