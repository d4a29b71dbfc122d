/*
 * Shows a topic's news as a vertical timeline of time and title rows. Each row has a dot and
 * dividers above and below, tinted with the theme color. The color is read once, when the adapter
 * is built. The first row hides its top divider and the last row hides its bottom divider, so the
 * line runs only between entries.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.util2.DateUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class TopicTimelineAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public int themeColor;

    public TopicTimelineAdapter() {
        super(R.layout.news_item_topic_timeline);
        // Later theme changes do not reach an existing adapter.
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_time, DateUtils2.formatTime(item.getPublishTime(), true));
        helper.setText(R.id.tv_title, item.getTitle());

        ImageView imageView = helper.getView(R.id.v_oval);
        View topDivider = helper.getView(R.id.v_divider_top);
        View bottomDivider = helper.getView(R.id.v_divider_bottom);
        imageView.setColorFilter(themeColor);
        topDivider.setBackgroundColor(themeColor);
        bottomDivider.setBackgroundColor(themeColor);

        // The position comes from looking the item up in the data, not from the bind call.
        int position = getItemPosition(item);
        // Both dividers are made visible again first, because recycled rows may have hidden one.
        topDivider.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.VISIBLE);
        // With three rows, row 0 loses its top divider and row 2 its bottom one. A single row
        // loses both.
        if (position == 0) {
            topDivider.setVisibility(View.GONE);
        }
        if (position == getItemCount() - 1) {
            bottomDivider.setVisibility(View.GONE);
        }
    }
}
