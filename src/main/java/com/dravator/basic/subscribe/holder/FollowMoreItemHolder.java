/*
 * Binds one followable media entry in a follow list, showing its logo, its name with an optional
 * keyword highlight, a verified badge and a follow button. bindData does a full bind and passes
 * taps on the follow button to the adapter's child click listener. bindDataPayloads runs the base
 * class first, then lets payload 11 redraw only the follow button without reloading the logo or
 * the name.
 */
package com.dravator.basic.subscribe.holder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.BaseNewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.user.UserSession;
import app.advert.CountFormatter;
import app.util.ImageLoader;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import subscribe.list.FollowMoreAdapter;

import java.util.List;

public class FollowMoreItemHolder extends BaseItemBinder<FollowMoreAdapter, XYBaseViewHolder, SubscribeBean> {

    public FollowMoreItemHolder(FollowMoreAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final SubscribeBean bean, final int position) {
        ImageView ivLogo = holder.getImageView(R.id.iv_logo);
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), ivLogo, bean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView tvName = holder.getTextView(R.id.tv_name);
        // When the adapter holds a non-empty search key, the name becomes a SpannableString with
        // the key coloured color_4385f4. Otherwise the plain name is set, which also drops any
        // span left on this recycled view by an earlier bind.
        if (!TextUtils.isEmpty(getAdapter().getKey())) {
            final SpannableString spannableString = CountFormatter.highlightKeyword(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4), bean.getName(), getAdapter().getKey());
            tvName.setText(spannableString);
        } else {
            tvName.setText(bean.getName());
        }

        // The summary view is hidden on every bind, so this item never shows one.
        holder.setVisibility(R.id.tv_summary, View.GONE);
        // Only the value 1 shows the verified badge; 0 or any other value hides it.
        holder.setVisibility(R.id.iv_logo_v, bean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

        final FollowButton btnSubs = (FollowButton) holder.getView(R.id.btn_subs);
        // Follow state maps the same way: 1 means followed, and any other value means not
        // followed.
        btnSubs.setFollowed(bean.getIsSubscribe() == 1);
        // the follow button is hidden for the user's own media
        btnSubs.setVisibility(!UserSession.getInstance().containsMedia(bean.getId()) ? View.VISIBLE : View.GONE);
        // The tap is forwarded, not handled here, so following or unfollowing happens in the
        // listener the adapter holds. With no listener set, a tap does nothing.
        holder.setOnClickListener2(R.id.btn_subs, view -> {
            if (getAdapter().getChildClickListener() != null) {
                // The adapter is passed cast to BaseNewsListAdapter, the type itemViewClick takes,
                // together with the position captured at this bind.
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), view, position);
            }
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, SubscribeBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    // payload 11 refreshes only the follow state
                    if ((Integer) o == 11) {
                        FollowButton btnSubs = (FollowButton) holder.getView(R.id.btn_subs);
                        btnSubs.setFollowed(bean.getIsSubscribe() == 1);
                    }
                }
            }
        }
    }

}
