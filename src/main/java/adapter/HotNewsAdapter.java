package adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The short hot-news list of a flash card (style 3): one title per row.
 */
public class HotNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public HotNewsAdapter() {
        super(R.layout.item_flash_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Only the title is shown in this short list.
        holder.getView(R.id.iv_pic).setVisibility(View.GONE);
        holder.getView(R.id.tv_time).setVisibility(View.GONE);
    }
}
