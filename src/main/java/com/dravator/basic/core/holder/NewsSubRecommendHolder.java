/*
 * Binds a recommended-subscriptions card in the news list: a header showing either a logo image or
 * a themed text label, plus a title, above a horizontal RecyclerView of subscription items driven
 * by SubscribeRecommendAdapter. The holder registers itself as that adapter's listener, so follow
 * taps come back to onFollowClick and content taps to onContentClick. onFollowClick sends an add
 * or delete request through the presenter and flips the tapped item's button at once. bindData
 * creates recyclerView and recommendRecyclerAdapter, so it must run before payload binds or follow
 * taps can use them. Later partial binds reuse that adapter, either to redraw it or to give it new
 * items, and setScrollHor lets the outer list scroll the inner row.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import app.adapter.NewsListAdapter;
import app.adapter.SubscribeRecommendAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.ResourceUtils;

import decoration.HorizontalSpacingDecoration;

import app.util2.SearchRecorder;
import app.util2.ChannelNavigator;

//推荐 订阅号信息卡片
public class NewsSubRecommendHolder extends NewsCardViewHolder implements SubscribeRecommendAdapter.OnSubscribeActionListener {
    /**
     * Assigned in bindData; it stays null until the first full bind, which is why setScrollHor
     * checks it.
     */
    public RecyclerView recyclerView;
    public SubscribeRecommendAdapter recommendRecyclerAdapter;
    /**
     * One presenter per holder, built on the application context; it sends the follow and unfollow
     * requests.
     */
    public SubRecommendPresenter presenter = new SubRecommendPresenter(AppUtils.getAppContext());

    public NewsSubRecommendHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onFollowClick(SubscribeBean bean,View view) {
        // When a login is required, the method returns here, so no request, no record and no
        // button change happen.
        if(ChannelNavigator.isLoginRequired()) return;

        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.setMediaId(bean.getId());
        // isSubscribe 1 means the media is already followed, so a tap unfollows it; any other
        // value sends an add request.
        if (bean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(followMediaParams);
        } else {
            presenter.requestAddSubscribe(followMediaParams);
        }
        // Reads isSubscribe before the button is updated, so the first argument is true when the
        // tap is a new follow (0) and false when it is an unfollow.
        SearchRecorder.record(bean.getIsSubscribe() == 0,1,bean.getId());
        // The tapped card's button shows the new state at once, as the follow event tells the lists.
        recommendRecyclerAdapter.updateFollowState(recyclerView.getChildAdapterPosition(recyclerView.findContainingItemView(view)), bean.getIsSubscribe() == 1 ? 0 : 1);
    }

    @Override
    public void onContentClick(SubscribeBean bean) {
        ChannelNavigator.openMedia(bean);
    }

    /**
     * Scrolls the inner row by dx pixels on the horizontal axis only; before the first bind this
     * does nothing.
     */
    @Override
    public void setScrollHor(int dx) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, 0);
        }
    }

    /**
     * 第一次刷新数据时，获取当前是logo还是tag并且设置好基础样式
     * 设置订阅号标题
     */
    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        // When the style card or its content list is null, the header and the inner row are left
        // exactly as a previous bind set them.
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();

        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            // The header picks one of three forms: a local drawable when logoRes is non-zero, then
            // a remote logo URL, and last a text label. For example, logoRes 0 with an empty logo
            // string shows the label.
            if (styleCardBean.getLogoRes() != 0) {
                holder.setVisibility(R.id.tv_label, View.GONE);
                holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                holder.getImageView(R.id.iv_subscribe_logo).setImageResource(styleCardBean.getLogoRes());
            } else {
                String logoUrl = styleCardBean.getLogo();
                if (!TextUtils.isEmpty(logoUrl)) {
                    holder.setVisibility(R.id.tv_label, View.GONE);
                    holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                    holder.setImagePlaceholder(R.id.iv_subscribe_logo, logoUrl, R.drawable.vc_default_image_1_1);
                } else {
                    holder.setVisibility(R.id.tv_label, View.VISIBLE);
                    holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);

                    int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
                    TextView textView = (TextView) holder.getView(R.id.tv_label);
                    textView.setText(holder.getContext().getString(R.string.recommend_subscribe));
                    // The label background is built from the theme color, with 4dp corners
                    // converted to pixels.
                    textView.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor, SizeUtils.dp2px(4f)));
                }
            }

            holder.getTextView(R.id.tv_title).setText(styleCardBean.getTitle());

            recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            // A new horizontal layout manager replaces the old one on every full bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            List<NewsItemBean> list = styleCardBean.getContentList();
            // Recycled views keep their decorations, so the spacing is added only once; adding it
            // on each bind would stack the gaps.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
            }
            // A fresh adapter in mode 6 is made on each bind, and the field is replaced, so later
            // follow taps and payload binds act on the current list.
            recommendRecyclerAdapter = new SubscribeRecommendAdapter(AppUtils.getAppContext(), list);
            recommendRecyclerAdapter.setMode(6);
            recyclerView.setAdapter(recommendRecyclerAdapter);
            recommendRecyclerAdapter.setListener(this);

            // Without a card id, the header opens the general more-subscriptions page; with one,
            // it opens the card's media page and passes the id as styleCardId.
            holder.getView(R.id.ll_header).setOnClickListener(v -> {
                if (TextUtils.isEmpty(styleCardBean.getId())) {
                    ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
                } else {
                    ARouter.getInstance().build("/subscribe/StyleCardMediaActivity").withString("styleCardId", styleCardBean.getId()).navigation();
                }
            });
        }
    }


    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Only Integer payloads act. itemTypeHeader redraws every inner item, and itemTypeDivider
        // hands the item's current content list to updateItems. Other payloads are ignored, and
        // both branches are skipped when no full bind has created the adapter yet.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadValue = (int) payload;
                    if (payloadValue == NewsListAdapter.itemTypeHeader) {
                        if (recommendRecyclerAdapter != null) {
                            recommendRecyclerAdapter.notifyDataSetChanged();
                        }
                    } else if (payloadValue == NewsListAdapter.itemTypeDivider) {
                        if (recommendRecyclerAdapter != null) {
                            StyleCardBean styleCardBean = item.getStyleCardBean();
                            if (styleCardBean != null && styleCardBean.getContentList() != null) {
                                List<NewsItemBean> list = styleCardBean.getContentList();
                                recommendRecyclerAdapter.updateItems(true,list);
                            }
                        }
                    }
                }
            }
        }

    }


}
