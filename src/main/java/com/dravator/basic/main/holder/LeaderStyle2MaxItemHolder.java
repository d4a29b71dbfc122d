/*
 * Binds one leader item for a LeaderStyle2Adapter list on the ll_container view. Item 0 gets a
 * width of exactly one of three columns, and the others fill their parent. A click opens the
 * leader detail route with the leader as the "LEADER_DATA" parcelable, and the icon loads with a
 * default-user placeholder before the name and job are filled or hidden.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import app.util.DensityUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.list.BaseItemBinder;

import app.main.adapters.LeaderStyle2Adapter;

import app.util.DensityUtils2;

public class LeaderStyle2MaxItemHolder extends BaseItemBinder<LeaderStyle2Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle2MaxItemHolder(LeaderStyle2Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        // Width and height are set in both branches, so a recycled container never keeps the
        // header width from an earlier position-0 bind.
        if (position == 0) {
            ViewGroup.LayoutParams params = llContainer.getLayoutParams();
            params.width = getHeaderWidth(llContainer.getContext());
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContainer.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = llContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContainer.setLayoutParams(params);
        }
        // Replaced on every bind, so the click sends the leader now bound, not one from an earlier
        // use of the view.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER_DATA", leader);
                ARouter.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
            }
        });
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
        // No diffWidth is added here. With screenWidth 1080 and a 21 px space, (1080 - 126) / 3 =
        // 318.
        return (screenWidth - (space * (spanCount * 2))) / spanCount;
    }
}
