/*
 * Shows news items as dark-themed video rows: every item maps to type 109, registered with its
 * dark layout and NewsVideoDarkHolder, and both like icons are replaced with dark variants. Item
 * keys come unchanged from NewsListAdapter, and a praised flag is kept on the adapter with plain
 * accessors.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VideoDarkAdapter extends NewsListAdapter {
	
	public static final int TYPE_VIDEO_DARK_ALT = 888;
	public static final int TYPE_VIDEO_DARK = 109;
	public boolean praised;
	
	public VideoDarkAdapter(Context context) {
		super(context);
		registerItemType(TYPE_VIDEO_DARK, R.layout.item_video_list_dark, NewsVideoDarkHolder.class);
	}
	
	@Override
	public int getItemType(NewsItemBean item) {
		// Every item gets the dark video type, whatever its content, so the registered dark layout
		// is used for all rows.
		return TYPE_VIDEO_DARK;
	}
	
	public void bindExtra(@NonNull View view, int position) {
	
	}
	
	@Override
	public String getItemKey(NewsItemBean item) {
		return super.getItemKey(item);
	}
	
	public boolean getPraised() {
		return praised;
	}
	
	public void setPraised(boolean isSet) {
		this.praised = isSet;
	}
	
	@Override
	public Drawable getLikeIcon() {
		// Loaded through ContextCompat from the inherited context for the unselected state;
		// getLikedIcon supplies the selected one.
		return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise);
	}
	
	@Override
	public Drawable getLikedIcon() {
		return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise_select);
	}
}
