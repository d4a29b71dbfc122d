/*
 * Text-only news rows with one layout, showing each item's title and read time.
 */
package app.me.adapter;

import android.content.Context;

import app.util2.DateUtils2;
import app.adapter.BaseNewsListAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;

public class NewsNoPicAdapter extends BaseNewsListAdapter<NewsItemBean, XYBaseViewHolder> {
    public NewsNoPicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.news_item_no_pic;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        // For a null item nothing is set, so the row keeps whatever text its holder already had.
        if (item != null) {
            holder.setText(R.id.tv_news_title, item.getTitle());
            // readTime (epoch milliseconds) is shown as relative time, with the clock time.
            holder.setText(R.id.tv_news_time, DateUtils2.formatTime(String.valueOf(item.getReadTime()), true));
        }
    }

    @Override
    public int getItemType(int position) {
        // One view type only, matching the single layout.
        return 0;
    }
}
