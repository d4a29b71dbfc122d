package app.live.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import image.ImageLoader;

/**
 * The cells of LiveFragment's two-column grid: one live (its playback) each, with its cover,
 * title and start time. Tapping a cell is the fragment's.
 */
public class LiveAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public LiveAdapter() {
        super(R.layout.item_live_grid);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        NewsLiveBean live = item.getLiveBean();
        // The list item's own title wins; a live without one shows the live's title.
        String title = item.getTitle() != null ? item.getTitle() : live == null ? "" : live.getTitle();
        holder.setText(R.id.tv_title, Html.fromHtml(title == null ? "" : title));
        holder.setText(R.id.tv_time, live == null || live.getBegintime() == null ? "" : live.getBegintime());
        ImageView cover = holder.getView(R.id.iv_cover);
        ImageLoader.with(getContext())
                .url(live == null ? null : live.getMCoverImg_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .errorPic(R.drawable.vc_default_image_16_9)
                .into(cover);
    }
}
