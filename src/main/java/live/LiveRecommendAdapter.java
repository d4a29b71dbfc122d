package live;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

import image.ImageLoader;

/**
 * The live list header's recommended row: one card per live with its cover, title and start
 * time. Taps are the header's (it opens the live).
 */
public class LiveRecommendAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    public LiveRecommendAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_grid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
        holder.setText(R.id.tv_title, item.getTitle() == null ? "" : item.getTitle());
        holder.setText(R.id.tv_time, item.getStartTime() == null ? "" : item.getStartTime());
        ImageView cover = holder.getView(R.id.iv_cover);
        ImageLoader.with(getContext())
                .url(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .errorPic(R.drawable.vc_default_image_16_9)
                .into(cover);
    }
}
