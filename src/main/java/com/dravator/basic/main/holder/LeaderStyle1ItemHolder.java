/*
 * Binds one leader item with no layout or click handling. Glide loads the leader icon into
 * iv_leader with no placeholder, and setTextOrHide fills or hides the name and job text views.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.ui.list.BaseItemBinder;

import app.main.adapters.LeaderStyle1Adapter;

public class LeaderStyle1ItemHolder extends BaseItemBinder<LeaderStyle1Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyle1ItemHolder(LeaderStyle1Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {

        ImageView ivLeader = holder.getImageView(R.id.iv_leader);
        Glide.with(ivLeader).load(leader.getLeaderIcon()).into(ivLeader);
        holder.setTextOrHide(R.id.tv_name,leader.getLeaderName());
        holder.setTextOrHide(R.id.tv_job,leader.getAdministrativeLevel());
    }
}
