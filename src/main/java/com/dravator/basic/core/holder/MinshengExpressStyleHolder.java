/*
 * Binds a service-style news card: a header with either a logo image or a themed text label, a
 * title, and a horizontal list of MinshengBean entries. The common card parts are bound by the
 * superclass first. The inner RecyclerView is kept in a field so that setScrollHor can scroll it
 * sideways. Tapping an entry opens its detail page through UniAppLauncher, and tapping the card
 * root launches the app itself.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.MinshengBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.advert.SiteConfig;
import app.adapter.MinshengExpressAdapter;
import app.adapter.NewsListAdapter;
import app.util.ResourceUtils;

import decoration.HorizontalSpacingDecoration;

import uniapp.UniAppLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 民生快线样式
 *
 */
public class MinshengExpressStyleHolder extends NewsCardViewHolder {

    /**
     * Holds the content list from the most recent bind. setScrollHor acts on this list only.
     */
    private RecyclerView recyclerView;

    public MinshengExpressStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Scrolls the most recently bound content list sideways by hor pixels. It does nothing if no
     * bind has reached the list yet.
     */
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
        // Without a style card or its content list, binding stops after the superclass step, and
        // the header and list views keep whatever they showed before.
        if (styleCardBean == null) {
            return;
        }
        if (styleCardBean.getContentList() == null) {
            return;
        }


        String logo = styleCardBean.getLogo();

        // With no logo, a text label is shown instead. Its stroke and fill both use the theme
        // color, with a 4 dp corner radius.
        if (TextUtils.isEmpty(logo)) {
            holder.setVisible(R.id.tv_label, true);
            holder.setVisible(R.id.iv_service_more_logo, false);
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            int themeColorRes = AppThemeInstance.getInstance().getThemeColorRes();
            tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColorRes, themeColorRes, SizeUtils.dp2px(4.0F)));
            // The label text depends on the site configuration: a focusing label on a focusing
            // site, and otherwise the minsheng express label.
            if (SiteConfig.isFocusingSite()) {
                tvLabel.setText(holder.getContext().getString(R.string.focusing));
            } else {
                tvLabel.setText(holder.getContext().getString(R.string.minsheng_express));
            }
        } else {
            holder.setVisible(R.id.tv_label, false);
            holder.setVisible(R.id.iv_service_more_logo, true);
            holder.setImageDefault(R.id.iv_service_more_logo, logo);
        }

        holder.setTextOrHide(R.id.tv_service_more_title, styleCardBean.getTitle());
        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The spacing decoration is added only once per RecyclerView. Recycled views already have
        // it, and adding it again would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        // A new adapter and a new layout manager are created on every bind, so no list state
        // carries over from a previous item.
        BaseQuickAdapter adapter = new MinshengExpressAdapter();
        List<MinshengBean> minshengBeans = styleCardBean.getMinshengBeans();
        recyclerView.setAdapter(adapter);
        adapter.setList(minshengBeans);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // The page path carries the tapped entry's id as its query parameter. The entry is
            // looked up by the click position in the list captured at bind.
            String args = "pages/publishDetail/publishDetail?id=" + minshengBeans.get(position1).getId();
            UniAppLauncher.getInstance().openPage(holder.getContext(), "YOUR_UNI_APP_ID", args);
        });
        // A tap anywhere on the card root launches the app without a page argument.
        holder.getView(R.id.service_style_card_root).setOnClickListener(v -> {
            UniAppLauncher.getInstance().launchApp(holder.getContext(), "YOUR_UNI_APP_ID");

        });

    }

}
