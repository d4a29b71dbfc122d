/*
 * Binds one of the user's own media comments into a foldable row. The fold label is colored by the
 * app theme, and the body goes into an expandable text view whose expanded state is kept on the
 * bean. The region line, original title and time are also filled in. The click handler writes the
 * expanded flag back into the adapter's data, so a later bind of the same position restores it.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.CommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

public class MediaCommentHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, MyMediaComment> {
    public MediaCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MyMediaComment bean, int position) {
        // The blue theme gives the blue theme color; any other theme gives the red one.
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView folderTextView = holder.getView(R.id.title_tv);
        ((MineExpandTextView) folderTextView).setChanged(bean.isExpand());
        folderTextView.setText(bean.getContent());
        // An empty or null province hides the region view; otherwise the view is shown and filled
        // through the from_format string resource.
        if (TextUtils.isEmpty(bean.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            int resId = R.id.tv_comment_ip;
            holder.setVisibility(resId, View.VISIBLE);
            holder.setTextOrHide(resId, holder.getContext().getString(R.string.from_format, bean.getProvince()));
        }
        View foldLl = holder.rootView.findViewById(R.id.expand_ll);
        foldLl.setOnClickListener(v -> {
            MineExpandTextView titleTv = holder.rootView.findViewById(R.id.title_tv);
            titleTv.setChanged(true);
            ((MyMediaComment) getAdapter().getData().get(position)).setExpand(true);
        });

        //原文
        TextView originTv = holder.rootView.findViewById(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getContentTitle());

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.time_tv);
        // A formatting error is only printed, which leaves whatever text the time view had before.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
