/*
 * Binds one leader item for a LeaderStyle3Adapter list. A click on ll_container opens the leader
 * detail route carrying the leader as the "LEADER_DATA" parcelable, and the icon loads into
 * iv_leader with a default-user placeholder before the name and job are filled or hidden. The
 * container's size is left to its layout.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import app.util.DensityUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.list.BaseItemBinder;

import app.main.adapters.LeaderStyle3Adapter;

import app.util.DensityUtils2;

public class LeaderStyle3MaxItemHolder extends BaseItemBinder<LeaderStyle3Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle3MaxItemHolder(LeaderStyle3Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {
        LinearLayout llContainer = holder.getView(R.id.ll_container);
        // Set anew on each bind, so a recycled view's click carries the leader it now shows. The
        // leader parameter is final so the anonymous listener can capture it.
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
        return (screenWidth - (space * (spanCount * 2))) / spanCount;
    }
}
