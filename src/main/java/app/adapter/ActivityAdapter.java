/*
 * Shows a list of activity items whose concrete class depends on one adapter-wide mode:
 * setViewType picks live or RFT, and that value drives both the holder used for every item and how
 * each item's key is read. Both modes share one layout and differ only in the holder class, so the
 * mode must be set before items are typed or keyed.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityHolder;
import com.dravator.basic.core.holder.ActivityRftHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
	
	/**
	 * Mode shared by all items; it starts at 0, which matches neither constant.
	 */
	public int viewType;
	public static final int TYPE_LIVE = 1;
	public static final int TYPE_RFT = 2;
	
	public ActivityAdapter(Context context) {
		super(context);
		int item_pop_activity = R.layout.item_pop_activity;
		registerItemType(TYPE_LIVE, item_pop_activity, ActivityHolder.class);
		registerItemType(TYPE_RFT, item_pop_activity, ActivityRftHolder.class);
	}
	
	public int getViewType() {
		return viewType;
	}
	
	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
	
	@Override
	public String getItemKey(T item) {
		// Each item is cast to the model class of the current mode, so an item of the other class
		// throws ClassCastException; any other mode yields a null key.
		if (this.viewType == TYPE_LIVE) {
			return ((LiveActivityListResult) item).getActivityId();
		} else if (this.viewType == TYPE_RFT) {
			return ((RftActivityListResult) item).getActivityId();
		}
		return null;
	}
	
	@Override
	public int getItemType(T item) {
		return viewType;
	}
}
