/*
 * Binds one row of the more-accounts list from a news item's account. It shows the account's logo,
 * name, verified badge and follow state. Follow-button taps are sent to the adapter's child click
 * listener with the row position.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import app.adapter.BaseNewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.util.ImageLoader;
import subscribe.list.SubscribeMoreAdapter;

/**
 * Binds one media account of the "more accounts" list: logo, name, verified badge and the follow
 * button, whose taps go to the adapter's child click listener.
 */
public class SubscribeItemHolder extends BaseItemBinder<SubscribeMoreAdapter, XYBaseViewHolder, NewsItemBean> {

    public SubscribeItemHolder(SubscribeMoreAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Each view is set on both branches because the holder's views are reused between rows.
        SubscribeBean bean = item.getSubscribeBean();
        // An item without its account shows the item's own title and no follow button.
        if (bean == null) {
            holder.setTextOrHide(R.id.tv_name, item.getTitle());
            holder.setVisibility(R.id.btn_subs, View.GONE);
            holder.setVisibility(R.id.iv_logo_v, View.GONE);
            holder.setVisibility(R.id.iv_logo, View.GONE);
            return;
        }
        holder.setVisibility(R.id.iv_logo, View.VISIBLE);
        // The same circle drawable stands in while the logo loads and when it fails.
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), holder.getImageView(R.id.iv_logo), bean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setTextOrHide(R.id.tv_name, bean.getName());
        holder.setVisibility(R.id.tv_summary, View.GONE);
        // The badge shows only when the value is exactly 1; any other value hides it.
        holder.setVisibility(R.id.iv_logo_v, bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
        FollowButton btnSubs = (FollowButton) holder.getView(R.id.btn_subs);
        btnSubs.setVisibility(View.VISIBLE);
        // Followed means an isSubscribe value of 1, the same test the follow toggle uses to choose
        // unfollow.
        btnSubs.setFollowed(bean.getIsSubscribe() == 1);
        // The listener is set again at each bind, so a reused view reports the position it was
        // last bound to. Nothing is sent when the adapter has no child listener.
        holder.setOnClickListener2(R.id.btn_subs, view -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), view, position);
            }
        });
    }
}
