/*
 * Binds programs as channel-choice rows. One item type is registered with its layout and holder
 * class, every item maps to that type, and each item is keyed by its id.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChoiceChannelHolder;

import app.adapter.MultiTypeAdapter;

public class ChannelAdapter extends MultiTypeAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_CHANNEL = 1;

    public ChannelAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CHANNEL, R.layout.rft_choice_channel_item, RftChoiceChannelHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(ProgramBean item) {
        return TYPE_CHANNEL;
    }
}
