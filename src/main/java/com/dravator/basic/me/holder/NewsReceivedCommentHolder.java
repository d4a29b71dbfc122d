/*
 * Binds a received news comment into a foldable row with the commenter's avatar and name. The text
 * comes from getTxt, and the expand flag on the CommentBean restores the expandable view. Clicking
 * the fold area marks both the view and the adapter's item at this position as expanded, so later
 * binds keep it open. The region, original title and creation time are then filled in.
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
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

public class NewsReceivedCommentHolder extends BaseItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, CommentBean> {
    public NewsReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean bean, int position) {
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
        FolderTextView folderTextView = holder.getView(R.id.title_tv);
        ((MineExpandTextView) folderTextView).setChanged(bean.isExpand());
        folderTextView.setText(bean.getTxt());
        View foldLl = holder.rootView.findViewById(R.id.expand_ll);
        // The listener uses the position from bind time and reads the item back through
        // getAdapter().getData(), so it changes the stored bean and not only the view.
        foldLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView titleTv = holder.rootView.findViewById(R.id.title_tv);
                titleTv.setChanged(true);
                ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
            }
        });
        // An empty or null province hides the region view. Otherwise the view is made visible
        // before it is filled, since an earlier bind may have hidden it.
        if (TextUtils.isEmpty(bean.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            int resId = R.id.tv_comment_ip;
            holder.setVisibility(resId, View.VISIBLE);
            holder.setTextOrHide(resId, holder.getContext().getString(R.string.from_format, bean.getProvince()));
        }

        ImageView receivedIv = holder.getView(R.id.received_img);
        receivedIv.setVisibility(View.VISIBLE);
        // The avatar URL comes from getHeadImg, and the same ic_circle_replace drawable is passed
        // for both placeholder arguments.
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), receivedIv, bean.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        TextView receivedTv = holder.getView(R.id.received_name);
        receivedTv.setVisibility(View.VISIBLE);
        receivedTv.setText(bean.getUsername());

        //原文
        TextView originTv = holder.rootView.findViewById(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getOriginalTitle());

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.time_tv);
        // A formatting exception is only printed, so the time view keeps its earlier text.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
