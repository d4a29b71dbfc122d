/*
 * Renders live-preview rows from news items in the single item_live_preview layout. Each row shows
 * the item's title and, when the item carries a live bean, that bean's begin time formatted by
 * DateUtils2.formatRelativeDateTimeNoSeconds. Missing values blank the views, so recycled rows
 * never show stale text.
 */
package app.live.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

import app.util2.DateUtils2;
import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;

public class LivePreviewAdapter extends BaseSingleLayoutAdapter<NewsItemBean> {

    public LivePreviewAdapter(List<NewsItemBean> data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, NewsItemBean item) {
        // The views are looked up with findViewById on every bind rather than cached in the
        // holder.
        TextView tv_live_title = (TextView) helper.itemView.findViewById(R.id.tv_live_title);
        // TextUtils.isEmpty covers both a null and an empty title. Either one clears the text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tv_live_title.setText(item.getTitle());
        } else {
            tv_live_title.setText("");
        }
        TextView tv_time = (TextView) helper.itemView.findViewById(R.id.tv_time);
        NewsLiveBean newsLiveBean = item.getLiveBean();
        // The start time comes from the live bean's begin time. Rows without a live bean show
        // an empty tv_time.
        if (newsLiveBean != null) {
            tv_time.setText(DateUtils2.formatRelativeDateTimeNoSeconds(newsLiveBean.getBegintime()));
        } else {
            tv_time.setText("");
        }
    }
}
