package area;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

/**
 * The area picker's list: one row per area channel, showing its name.
 */
public class AreaAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public AreaAdapter() {
        super(R.layout.item_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        holder.setText(R.id.tv_area_name, item.getName());
    }
}
