/*
 * Binds search entry items into item_entry rows, setting tv_name to each item's title as it is.
 * Unlike the other search adapters, it holds no keyword and applies no highlighting.
 */
package app.search;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.search.SearchEntryResponse;
import com.dravator.basic.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EntryAdapter extends BaseQuickAdapter<SearchEntryResponse.EntryBean.EntryListBean, BaseViewHolder> {
    public EntryAdapter() {
        super(R.layout.item_entry);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final SearchEntryResponse.EntryBean.EntryListBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
    }
}
