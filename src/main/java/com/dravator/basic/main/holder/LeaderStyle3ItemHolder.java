/*
 * Binds one leader item for a LeaderStyle3Adapter list. The root view is sized by position, the
 * icon loads into iv_leader with a default-user placeholder, and the name and job are filled or
 * hidden. No click listener is attached.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import app.util.DensityUtils;

import app.ui.list.BaseItemBinder;

import app.main.adapters.LeaderStyle3Adapter;

import app.util.DensityUtils2;

public class LeaderStyle3ItemHolder extends BaseItemBinder<LeaderStyle3Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle3ItemHolder(LeaderStyle3Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {
        ViewGroup.LayoutParams lp = holder.rootView.getLayoutParams();
        // Width and height are written in both branches because the root view is reused. Position
        // 0 takes the header width, and all other positions match the parent.
        if (position == 0) {
            lp.width = getHeaderWidth(holder.getContext());
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.rootView.setLayoutParams(lp);
        ImageView ivLeader = holder.getImageView(R.id.iv_leader);
        Glide.with(ivLeader).load(leader.getLeaderIcon())
                .placeholder(R.drawable.ic_user_default)
                .into(ivLeader);
        holder.setTextOrHide(R.id.tv_name, leader.getLeaderName());
        holder.setTextOrHide(R.id.tv_job, leader.getAdministrativeLevel());
    }

    private int getHeaderWidth(Context context) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int space = DensityUtils2.dp(7);
        int spanCount = 3;
        int diffWidth = DensityUtils2.dp(22);
        // The screen width less six spaces, split across three columns, plus diffWidth. With 1080,
        // 21 and 66, this gives 318 + 66 = 384.
        return (screenWidth - (space * (spanCount * 2))) / spanCount + diffWidth;
    }
}
