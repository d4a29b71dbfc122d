/*
 * Multi-type list adapter for channel items with a single row type. The constructor maps type 0 to
 * the news_item_channel layout and ChannelItemHolder, and every item reports that type, so each
 * row is bound by that holder.
 */
package app.main.adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ChannelItemHolder;

import app.adapter.MultiTypeAdapter;

public class ChannelAdapter extends MultiTypeAdapter<ChannelBean, XYBaseViewHolder> {

    public static final int TYPE_CHANNEL = 0;

    public ChannelAdapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_CHANNEL, R.layout.news_item_channel, ChannelItemHolder.class);
    }

    @Override
    public int getItemType(ChannelBean item) {
        return TYPE_CHANNEL;
    }

    @Override
    public String getItemKey(ChannelBean item) {
        return null;
    }
}
