/*
 * Binds one leader row. The first item gets a computed fixed width and every other item fills its
 * parent. A click opens the leader detail screen with the leader attached, and the icon, name and
 * job are shown.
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

import adapters.LeaderAdapter;

import app.util.DensityUtils2;

public class LeaderItemHolder extends BaseItemBinder<LeaderAdapter, XYBaseViewHolder, LeaderBean> {

    public LeaderItemHolder( LeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final LeaderBean leader, int position) {

        LinearLayout ll_container=(LinearLayout)holder.getView(R.id.ll_container);

        // Both branches reset width and height because recycled views keep their old params.
        // Without the else branch, a view first bound at position 0 would keep the fixed width at
        // other positions.
        if(position==0){
            ViewGroup.LayoutParams params = ll_container.getLayoutParams();
            params.width = getHeaderWidth(ll_container.getContext());
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_container.setLayoutParams(params);
        }else{
            ViewGroup.LayoutParams params = ll_container.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_container.setLayoutParams(params);
        }

        // The listener set on each bind replaces the previous one, so the click carries the leader
        // this view currently shows.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("LEADER_DATA",leader);
                ARouter.getInstance().build("/main/LeaderDetailActivity").with(bundle).navigation();
            }
        });
        ImageView iv_leader = holder.getImageView(R.id.iv_leader);
        Glide.with(iv_leader).load(leader.getLeaderIcon()).into(iv_leader);
        holder.setTextOrHide(R.id.tv_name,leader.getLeaderName());
        holder.setTextOrHide(R.id.tv_job,leader.getAdministrativeLevel());

    }

    private int getHeaderWidth(Context context){
        int screenWidth= DensityUtils.getScreenWidth(context);
        int space =  DensityUtils2.dp(7);
        int spanCount = 3;
        int diffWidth = DensityUtils2.dp(22);
        // Three columns, each with space on both sides, share the screen, and then diffWidth is
        // added; integer division truncates. If screenWidth is 1080 and dp(7) and dp(22) give 21
        // and 66, the result is (1080 - 126) / 3 + 66 = 384.
        return (screenWidth - (space * (spanCount * 2))) / spanCount + diffWidth;
    }
}
