/*
 * Renders every news item with one custom-ratio layout registered as type 12, and carries a ratio
 * and a title string that callers set and read through plain accessors.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCustomRatioHolder;

public class CustomRatioAdapter extends NewsListAdapter {

    public String ratio, title;

    public CustomRatioAdapter(Context context) {
        super(context);
        registerItemType(12, R.layout.news_item_custom_ratio, NewsCustomRatioHolder.class);
    }

    public String getRatio() {
        return ratio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemViewType(int position) {
        // Replaces the parent's per-position type so every row uses the type 12 layout registered
        // in the constructor.
        return 12;
    }
}
