package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

/**
 * The list of the user's past search words on the hot-search screen and the classified search;
 * a tap searches the word again.
 */
public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.serach_history_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String keyword) {
        holder.setText(R.id.tv_item_name, keyword);
    }
}
