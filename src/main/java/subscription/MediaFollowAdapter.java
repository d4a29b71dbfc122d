/*
 * Registers a single item type that ties the media follow layout to its holder class; every bean
 * is mapped to that type, and each bean's list key comes from its hash code.
 */
package subscription;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaFollowItemHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The followed media accounts: logo, name and verified mark (MediaFollowItemHolder).
 */
public class MediaFollowAdapter extends MultiTypeAdapter<SubscribeBean, XYBaseViewHolder> {

    private static final int TYPE_ITEM = 0;

    public MediaFollowAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ITEM, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }

    @Override
    public int getItemType(SubscribeBean item) {
        return TYPE_ITEM;
    }

    @Override
    public String getItemKey(SubscribeBean item) {
        // The key is the bean's hashCode as a decimal string, so beans with equal hash codes get
        // the same key.
        return "" + item.hashCode();
    }
}
