/*
 * Shows news without pictures in one top-news layout, forcing every item to view type 4. It stores
 * an expanded flag and forwards item clicks to the listener given at construction.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle5Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.listener.OnNoPicItemClickListener;

public class NoPicTopNewsAdapter extends NewsListAdapter {
    public final OnNoPicItemClickListener clickListener;
    public boolean expanded;

    public NoPicTopNewsAdapter(Context context, OnNoPicItemClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        // The only registered type, matching getItemType, which returns 4 for every item.
        registerItemType(4, R.layout.news_item_no_pic_top_style5, NewsNoPicTopStyle5Holder.class);
    }


    /**
     * 通过处理事件传递点击事件
     */
    public void notifyItemClick(NewsItemBean item, int position) {
        // A null listener drops the click silently.
        if (clickListener != null) {
            clickListener.onItemClick(item, position);
        }
    }


    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Copies the element at position from the given list into the same index of the adapter's data
     * and refreshes that row. Both lists must have an element at that index.
     */
    public void updateItem(List<NewsItemBean> items, int position) {
        getData().set(position, items.get(position));
        notifyItemChanged(position);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        return 4;
    }
}
