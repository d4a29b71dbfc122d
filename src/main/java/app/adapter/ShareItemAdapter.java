/*
 * Shows share targets in one of three layouts, all bound by ShareHolder. The layout is chosen by
 * the adapter-wide shareMode, not by each item. Every item therefore uses the same view type at
 * any one time.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShareHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import app.util2.ShareHelper;

public class ShareItemAdapter extends MultiTypeAdapter<ShareHelper.ShareItem, XYBaseViewHolder> {
    public static final int VIEW_TYPE_SHARE = 0x01;
    public static final int VIEW_TYPE_SHARE_POSTER = 0x02;
    public static final int VIEW_TYPE_SHARE_VERTICAL = 0x03;
    /**
     * 0 means the default share layout. Other values are used as the view type directly and must
     * be 1, 2 or 3 to match a registered layout.
     */
    public int shareMode;

    public ShareItemAdapter(Context context) {
        super(context);

        registerItemType(VIEW_TYPE_SHARE, R.layout.share_item, ShareHolder.class);
        registerItemType(VIEW_TYPE_SHARE_POSTER, R.layout.share_poster_item, ShareHolder.class);
        registerItemType(VIEW_TYPE_SHARE_VERTICAL, R.layout.share_item_vertical, ShareHolder.class);
    }

    @Override
    public String getItemKey(ShareHelper.ShareItem item) {
        return item.hashCode() + "";
    }

    @Override
    public int getItemType(ShareHelper.ShareItem item) {
        // For example, shareMode 2 gives every row the poster layout.
        return shareMode == 0 ? VIEW_TYPE_SHARE : shareMode;
    }

    /**
     * Does not refresh rows, so it should be set before the items are bound.
     */
    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }
}
