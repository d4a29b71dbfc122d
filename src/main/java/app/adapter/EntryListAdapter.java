/*
 * Lists cloud entry details in a single row type backed by NewsEntryListHolder, keying each item
 * by its entry code, with an expanded flag kept on the adapter.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsEntryListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class EntryListAdapter extends MultiTypeAdapter<CloudEntryDetailResult, XYBaseViewHolder> {
	
	public static final int TYPE_ENTRY = 1;
	public boolean expanded;
	
	public EntryListAdapter(Context context) {
		super(context);
		registerItemType(TYPE_ENTRY, R.layout.news_item_entry, NewsEntryListHolder.class);
	}
	
	@Override
	public String getItemKey(CloudEntryDetailResult item) {
		// Entry codes serve as item keys, so two entries sharing a code produce the same key.
		return item.getEntryCode();
	}
	
	public boolean getExpanded() {
		return expanded;
	}
	
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	
	@Override
	public int getItemType(CloudEntryDetailResult item) {
		return TYPE_ENTRY;
	}
}
