/*
 * Binds a comment received on the user's media into a foldable row that also shows the commenter's
 * avatar and name. The theme picks the fold label color, and the bean's expand flag restores the
 * expandable text. The click handler on the fold area sets both the view and the adapter's bean at
 * this position to expanded, so rebinding keeps the row open. The region, original title and time
 * follow.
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
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

public class MediaReceivedCommentHolder extends BaseItemBinder<ReceivedCommentAdapter, XYBaseViewHolder, MediaCommentListResponse> {
    public MediaReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentListResponse bean, int position) {
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
        // setChanged receives the stored flag on each bind, so a reused view takes this bean's
        // state instead of the previous one's.
        FolderTextView folderTextView = holder.getView(R.id.title_tv);
        ((MineExpandTextView) folderTextView).setChanged(bean.isExpand());
        folderTextView.setText(bean.getContent());
        if (TextUtils.isEmpty(bean.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            int resId = R.id.tv_comment_ip;
            holder.setVisibility(resId, View.VISIBLE);
            // The format string is read from the core module's resource class, not from this
            // module's.
            holder.setTextOrHide(resId, holder.getContext().getString(com.dravator.basic.core.R.string.from_format, bean.getProvince()));
        }
        View foldLl = holder.rootView.findViewById(R.id.expand_ll);
        foldLl.setOnClickListener(v -> {
            MineExpandTextView titleTv = holder.rootView.findViewById(R.id.title_tv);
            titleTv.setChanged(true);
            ((MediaCommentListResponse) getAdapter().getData().get(position)).setExpand(true);
        });

        ImageView receivedIv = holder.getView(R.id.received_img);
        // The avatar and name views are made visible explicitly on each bind. The image is loaded
        // from getUserPortrait, with ic_circle_replace passed for both placeholder drawables.
        receivedIv.setVisibility(View.VISIBLE);
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), receivedIv, bean.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        TextView receivedTv = holder.getView(R.id.received_name);
        receivedTv.setVisibility(View.VISIBLE);
        receivedTv.setText(bean.getUserName());

        //原文
        TextView originTv = holder.rootView.findViewById(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getContentTitle());

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.time_tv);
        // A formatting failure is printed and the time view is cleared.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreateTime(), false));
        } catch (Exception e) {
            timeTv.setText("");
            e.printStackTrace();
        }
    }
}
