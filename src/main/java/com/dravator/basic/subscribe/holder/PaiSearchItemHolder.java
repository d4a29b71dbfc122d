/*
 * Binds a search history row as its 1-based rank and the query text; position 0 with "news" reads
 * "1.news". A tap on the del icon goes to the adapter's child click listener with that position.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import app.adapter.BaseNewsListAdapter;
import app.ui.list.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import subscribe.list.SearchHistoryAdapter;

public class PaiSearchItemHolder extends BaseItemBinder<SearchHistoryAdapter, XYBaseViewHolder, String> {
    public PaiSearchItemHolder(SearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, String search, int position) {
        holder.setTextOrHide(R.id.tv_item_name, (position + 1) + "." + search);
        // A fresh listener is set on every bind and replaces the earlier one, so the captured
        // position always matches the row now shown.
        holder.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAdapter().getChildClickListener() != null) {
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), view, position);
                }
            }
        });

    }
}
