/*
 * Binds a news-list row that shows a topic card: a header with either a logo image or a
 * theme-coloured label, a title, and a horizontal list of the card's items. bindData fills the
 * header first. It then sets up the row's RecyclerView only the first time and swaps in the
 * current item list on each bind, so a recycled holder keeps its layout manager, spacing
 * decoration and adapter. The bound RecyclerView is kept in a field so setScrollHor can later
 * scroll it sideways. Tapping an inner item opens its detail page, and tapping the header opens
 * the card's more page through ARouter.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.advert.IconUtil;
import app.advert.SiteConfig;

import image.ImageLoader;

import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;

import java.util.List;

import app.util.DensityUtils;
import app.util.ResourceUtils;

import decoration.HorizontalSpacingDecoration;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

public class TopicWithPicRootHolder extends NewsCardViewHolder {

    /**
     * Set by each bind whose card has content; it stays null before the first such bind, which
     * makes setScrollHor do nothing.
     */
    public RecyclerView recyclerView;

    public TopicWithPicRootHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    //专题卡片背景及布局调整
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rl_container = holder.getView(R.id.rl_container);
        // These casts require rl_container to sit in a FrameLayout and the header root and more
        // text to sit in LinearLayouts; any other parent type makes the cast throw. Because this
        // method is private, the subclass method of the same name does not replace it, so bindData
        // here always runs this version.
        FrameLayout.LayoutParams params_container = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout topic_style_card_root = holder.getView(R.id.topic_style_card_root);
        LinearLayout.LayoutParams params_Root = (LinearLayout.LayoutParams) topic_style_card_root.getLayoutParams();
        TextView tv_topic_more = holder.getView(R.id.tv_topic_more);
        LinearLayout.LayoutParams params_more = (LinearLayout.LayoutParams) tv_topic_more.getLayoutParams();
        ImageView ivBg = holder.getView(R.id.iv_bg);
        // With the site flag on, the header shows the background image, the root is 41dp high, the
        // container gets a 10dp top margin and the more text is top-aligned. With it off, the
        // image is hidden, the root is 50dp high, the margin is 0 and the text is centred
        // vertically.
        if (SiteConfig.isTopicBackgroundEnabled()) {
            ivBg.setVisibility(View.VISIBLE);
            IconUtil.setIconResource(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            params_Root.height = DensityUtils.dp2px(41.0f);
            params_container.topMargin = DensityUtils.dp2px(10.0f);
            params_more.gravity = Gravity.TOP;
        } else {
            ivBg.setVisibility(View.GONE);
            params_Root.height = DensityUtils.dp2px(50.0f);
            params_container.topMargin = DensityUtils.dp2px(0.0f);
            params_more.gravity = Gravity.CENTER_VERTICAL;

        }
        // Setting the params back makes the views lay out again with the new sizes.
        rl_container.setLayoutParams(params_container);
        topic_style_card_root.setLayoutParams(params_Root);
        tv_topic_more.setLayoutParams(params_more);
    }

    @Override
    public void setScrollHor(int x) {
        // Scrolls the card's list by x pixels horizontally and leaves the vertical position alone.
        if (recyclerView != null) {
            recyclerView.scrollBy(x, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        // A missing card or content list returns early and leaves the row as it was last bound:
        // the header is not set up and recyclerView keeps its previous value.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        setJiaXiuBackground(holder);
        String logo = styleCardBean.getLogo();
        // A non-empty logo URL replaces the text label. Otherwise the label gets a filled, stroked
        // background in the theme colour with a 4dp corner radius.
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.tv_label, View.GONE);
            holder.setVisibility(R.id.iv_topic_more_logo, View.VISIBLE);
            ImageLoader.with(holder.getContext()).load(logo).into(holder.getImageView(R.id.iv_topic_more_logo));
        } else {
            holder.setVisibility(R.id.tv_label, View.VISIBLE);
            holder.setVisibility(R.id.iv_topic_more_logo, View.GONE);
            int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
            TextView textView = holder.getView(R.id.tv_label);
            Drawable drawable = ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor, SizeUtils.dp2px(4f));
            textView.setBackground(drawable);
        }
        holder.setTextOrHide(R.id.tv_topic_more_title, styleCardBean.getTitle());
        recyclerView = holder.getView(R.id.rv_topic);
        // The layout manager, decoration and adapter are created only when the recycled view has
        // none, so repeated binds don't stack spacing decorations or rebuild adapters.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }
        List<NewsItemBean> list = styleCardBean.getContentList();
        NewsMultiTypeAdapter newsMultiTypeAdapter = null;
        // The adapter is built once and reused on later binds; only its data is replaced.
        if (recyclerView.getAdapter() == null) {
            newsMultiTypeAdapter = new NewsMultiTypeAdapter(holder.getContext());
            newsMultiTypeAdapter.setViewType(4);
            recyclerView.setAdapter(newsMultiTypeAdapter);
        } else {
            newsMultiTypeAdapter = (NewsMultiTypeAdapter) recyclerView.getAdapter();
        }
        newsMultiTypeAdapter.setData(list);
        // The listener is set again on every bind so the lambda uses this bind's holder context. A
        // click opens the item's detail page with the parent adapter's channel id and name.
        newsMultiTypeAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (itemPosition, clickedItem, v) -> {
            NewsItemBean itemBean = (NewsItemBean) clickedItem;
            ChannelNavigator.openNewsDetail(holder.getContext(), itemBean, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });

        // Tapping the header passes the whole card as a parcelable to the more-page route.
        holder.setOnClickListener2(R.id.topic_style_card_root, v -> {
            if (styleCardBean != null) {
                ARouter.getInstance().build("/main/styleCardMoreActivity")
                        .withParcelable("styleCardBean", styleCardBean)
                        .navigation();
            }
        });
    }
}
