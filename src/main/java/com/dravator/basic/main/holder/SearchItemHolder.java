/*
 * Binds one history string as a numbered row and forwards clicks on its del image to the adapter's
 * child click listener.
 */
package com.dravator.basic.main.holder;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.main.R;

import app.adapter.BaseNewsListAdapter;

import app.ui.list.BaseItemBinder;

import app.main.adapters.HistoryAdapter;

public class SearchItemHolder extends BaseItemBinder<HistoryAdapter, XYBaseViewHolder, String> {

    public SearchItemHolder( HistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, String data, final int position) {

        // Integer addition happens first, so position 0 with "news" shows "1.news".
        holder.setTextOrHide(R.id.tv_item_name, position+1+"."+data);
         holder.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no child click listener is set. The position sent is the
                // one captured at bind time, with the adapter cast to BaseNewsListAdapter.
                if (getAdapter().getChildClickListener() != null)
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
    }
}
