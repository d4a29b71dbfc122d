/*
 * Binds one leader item for a LeaderStyleNthhAdapter list. It loads the leader's list icon
 * (getLeaderListIcon, not the getLeaderIcon used by the other leader holders) with a default-user
 * placeholder, then fills or hides the name and job text.
 */
package com.dravator.basic.main.holder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

import app.ui.list.BaseItemBinder;

import adapters.LeaderStyleNthhAdapter;

public class LeaderStyleNthhItemHolder extends BaseItemBinder<LeaderStyleNthhAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderStyleNthhItemHolder(LeaderStyleNthhAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {
        ImageView ivLeader = holder.getImageView(R.id.iv_leader);
        Glide.with(ivLeader).load(leader.getLeaderListIcon())
                .placeholder(R.drawable.ic_user_default)
                .into(ivLeader);
        holder.setTextOrHide(R.id.tv_name, leader.getLeaderName());
        holder.setTextOrHide(R.id.tv_job, leader.getAdministrativeLevel());
    }
}
