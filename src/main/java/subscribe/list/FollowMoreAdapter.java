/*
 * Feeds SubscribeBean items into the shared multi-type list adapter. The constructor registers one
 * row type, TYPE_FOLLOW_MORE, with the item_subs_more layout and FollowMoreItemHolder. Every item
 * maps to that type and is keyed by its id. The mode given at construction and the key set later
 * are only held for callers to read back.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

import app.adapter.MultiTypeAdapter;

public class FollowMoreAdapter extends MultiTypeAdapter<SubscribeBean, XYBaseViewHolder> {
    public static final int TYPE_FOLLOW_MORE = 1;
    public static final int TYPE_FOLLOW_MORE_ALT = 11;

    public int mode;
    public String key;

    public FollowMoreAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
        registerItemType(TYPE_FOLLOW_MORE, R.layout.item_subs_more, FollowMoreItemHolder.class);
    }

    @Override
    public String getItemKey(SubscribeBean subscribeBean) {
        return subscribeBean.getId();
    }

    /**
     * Always returns the one registered type, so every row uses the same layout and holder.
     */
    @Override
    public int getItemType(SubscribeBean subscribeBean) {
        return TYPE_FOLLOW_MORE;
    }

    public String getKey() {
        return key;
    }

    public int getMode() {
        return mode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
