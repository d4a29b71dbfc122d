package com.dravator.basic.core.holder;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;
import app.util2.ChannelNavigator;
import decoration.HorizontalSpacingDecoration;

/**
 * Service card (list type 206): a header with the card's logo or, without one, its title alone,
 * over a horizontal list of the card's services; a tap opens the service.
 */
public class ServiceStyleHolder extends NewsCardViewHolder {

    /** Kept from the last bind so that setScrollHor can scroll the list; null before. */
    private RecyclerView recyclerView;

    public ServiceStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int hor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(hor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // Without a card or its content, only the base card binding is applied.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        String logo = styleCardBean.getLogo();
        holder.setVisible(R.id.tv_label, false);
        holder.setVisible(R.id.iv_service_more_logo, !TextUtils.isEmpty(logo));
        if (!TextUtils.isEmpty(logo)) {
            holder.setImageDefault(R.id.iv_service_more_logo, logo);
        }
        holder.setTextOrHide(R.id.tv_service_more_title, styleCardBean.getTitle());

        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.context, RecyclerView.HORIZONTAL, false));
        }
        // Decorations accumulate across rebinds, so the spacing is added only once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }
        NewsMultiTypeAdapter adapter;
        if (recyclerView.getAdapter() instanceof NewsMultiTypeAdapter) {
            adapter = (NewsMultiTypeAdapter) recyclerView.getAdapter();
        } else {
            adapter = new NewsMultiTypeAdapter(holder.getContext());
            adapter.setViewType(NewsMultiTypeAdapter.TYPE_SERVICE_STYLE);
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(styleCardBean.getContentList());
        adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (itemPosition, clicked, view) ->
                ChannelNavigator.openNews(holder.getContext(), (NewsItemBean) clicked));
    }
}
