package com.dravator.basic.core.holder;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import app.adapter.ChannelSubstationAdapter;
import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;
import decoration.HorizontalSpacingDecoration;

/**
 * Substation card (list type 20103, the flash card of the "quanmeifenzhan" channel): the card's
 * logo or title over a horizontal list of the substation channels; a tap opens that channel.
 */
public class SubstationHolder extends NewsCardViewHolder {

    /** Kept from the last bind so that setScrollHor can scroll the list; null before. */
    private RecyclerView recyclerView;

    public SubstationHolder(NewsListAdapter adapter) {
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
        // Without a card or its channels, only the base card binding is applied.
        if (styleCardBean == null || styleCardBean.getChannelBeans() == null) {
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
        List<ChannelBean> channels = styleCardBean.getChannelBeans();
        ChannelSubstationAdapter adapter = new ChannelSubstationAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(channels);
        adapter.setOnItemClickListener((adapter1, view, itemPosition) ->
                ChannelNavigator.openChannel(holder.getContext(), channels.get(itemPosition)));
    }
}
