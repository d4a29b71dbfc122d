/*
 * Binds a comment received on the user's strait-circle post into a foldable row that shows the
 * commenter's avatar and name. It differs from StraitCircleCommentHolder in reading getProvince
 * for the region and in filling the avatar and name views. The expand flag on the PostCommentData
 * restores the expandable body. The fold-area click stores expanded on the adapter's item at this
 * position, so rebinding keeps it open.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.ReceivedCommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

public class StraitCircleReceivedCommentHolder extends BaseItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData bean, int position) {
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        // The blue theme selects the blue theme color for the fold label; every other theme
        // selects the red one.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView folderTextView = holder.getView(R.id.title_tv);
        ((MineExpandTextView) folderTextView).setChanged(bean.isExpand());
        folderTextView.setText(bean.getContent());
        // An empty or null province hides the region line; otherwise the view is made visible and
        // filled through from_format.
        if (TextUtils.isEmpty(bean.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            int resId = R.id.tv_comment_ip;
            holder.setVisibility(resId, View.VISIBLE);
            holder.setTextOrHide(resId, holder.getContext().getString(R.string.from_format, bean.getProvince()));
        }
        View foldLl = holder.rootView.findViewById(R.id.expand_ll);
        foldLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView titleTv = holder.rootView.findViewById(R.id.title_tv);
                titleTv.setChanged(true);
                ((PostCommentData) getAdapter().getData().get(position)).setExpand(true);
            }
        });

        ImageView receivedIv = holder.getView(R.id.received_img);
        // The avatar and name views are made visible on every bind. The avatar comes from
        // getUserImg, with ic_circle_replace passed for both placeholders.
        receivedIv.setVisibility(View.VISIBLE);
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), receivedIv, bean.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        TextView receivedTv = holder.getView(R.id.received_name);
        receivedTv.setVisibility(View.VISIBLE);
        receivedTv.setText(bean.getUserName());

        //原文
        TextView originTv = holder.rootView.findViewById(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getTitle());

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.time_tv);
        // Formatting failures are only printed, which leaves the time view's earlier text.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
