/*
 * Binds one row of a fans ranking list. The first three positions get a medal image, and every
 * later position shows its rank as a number. The avatar, a shortened nickname and the price value
 * are then filled in.
 */
package com.dravator.basic.core.gift.holder;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.FansRankBean;

import app.ui.list.BaseItemBinder;
import app.util.ImageLoader;

import live.LiveAdapter;

public class LiveFansRankHolder extends BaseItemBinder<LiveAdapter, XYBaseViewHolder, FansRankBean> {
    public LiveFansRankHolder(LiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, FansRankBean item, int position) {
        // Both rank views are hidden first, so a reused row keeps neither the icon nor the number
        // from its earlier position; each branch then shows only one of them.
        helper.setVisibility(R.id.iv_fans_icon, View.GONE);
        helper.setVisibility(R.id.tv_num, View.GONE);
        if (position == 0) {
            helper.setVisibility(R.id.iv_fans_icon, View.VISIBLE);
            helper.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_first);
        } else if (position == 1) {
            helper.setVisibility(R.id.iv_fans_icon, View.VISIBLE);
            helper.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_secend);
        } else if (position == 2) {
            helper.setVisibility(R.id.iv_fans_icon, View.VISIBLE);
            helper.getImageView(R.id.iv_fans_icon).setImageResource(R.drawable.ic_fans_third);
        } else {
            // Position is zero-based, so position 3 shows "4".
            helper.setTextOrHide(R.id.tv_num, String.valueOf(position + 1));
        }
        ImageLoader.loadWithPlaceholders(3, helper.getContext(), helper.getImageView(R.id.iv_user_head), item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // A name longer than 10 characters is cut to its first 10 characters plus "...", so a
        // 12-character name becomes 13 characters. An empty or null name skips the cut and reaches
        // setTextOrHide unchanged.
        String nickName = item.getUserName();
        if (!TextUtils.isEmpty(item.getUserName())) {
            if (item.getUserName().length() > 10) {
                nickName = item.getUserName().substring(0, 10) + "...";
            }
        }
        helper.setTextOrHide(R.id.tv_title, nickName);
        helper.setTextOrHide(R.id.tv_coin_count, String.valueOf(item.getPrice()));
    }

}
