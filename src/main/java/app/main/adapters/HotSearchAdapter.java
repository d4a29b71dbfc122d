package app.main.adapters;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

/**
 * The classified search's hot list: the month's most read news, each row its rank and title.
 */
public class HotSearchAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.item_classify_hot_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 1));
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
