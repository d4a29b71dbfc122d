/*
 * Lists a media account's gathered contents with a single row type. The constructor ties type 0 to
 * the gather layout and holder, and every item maps to that type.
 */
package subscription;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaContentGatherHolder;

import app.adapter.MultiTypeAdapter;

/**
 * A media account's gathered contents, each with its creation time (MediaContentGatherHolder).
 */
public class MediaContentGatherAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

    private static final int TYPE_ITEM = 0;

    public MediaContentGatherAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ITEM, R.layout.item_media_content_gather, MediaContentGatherHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean item) {
        return TYPE_ITEM;
    }

    /**
     * The key comes from the item's hashCode, so items that compare equal get the same key.
     */
    @Override
    public String getItemKey(NewsItemBean item) {
        return "" + item.hashCode();
    }
}
