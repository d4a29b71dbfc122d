package app.rtf.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

/**
 * 节目片段: the clips of the programme chosen in the card row, title and date each; the clip
 * being played is drawn in its selected state.
 */
public class VodProgramSnippetAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public VodProgramSnippetAdapter() {
        super(R.layout.rft_snippet_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreatetime());
        holder.itemView.setSelected(item.isSelect());
    }
}
