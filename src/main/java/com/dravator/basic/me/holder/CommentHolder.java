package com.dravator.basic.me.holder;

import app.me.adapter.CommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

/**
 * Binds one of the user's own news comments: the folded text, location, the article it was left
 * under and the time. The row itself opens the article through the fragment's item click.
 */
public class CommentHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, CommentBean> {
    public CommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean bean, int position) {
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        // Same fold colour rule as the media comments: blue theme blue, every other theme red.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        MineExpandTextView titleTv = holder.getView(R.id.title_tv);
        titleTv.setChanged(bean.isExpand());
        titleTv.setText(bean.getContent());
        // No province hides the line, so a recycled row never keeps another comment's location.
        if (TextUtils.isEmpty(bean.getProvince())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setTextOrHide(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, bean.getProvince()));
        }
        holder.rootView.findViewById(R.id.expand_ll).setOnClickListener(v -> {
            titleTv.setChanged(true);
            ((CommentBean) getAdapter().getData().get(position)).setExpand(true);
        });
        TextView originTv = holder.getTextView(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getOriginalTitle());
        TextView timeTv = holder.getTextView(R.id.time_tv);
        // A time the formatter can't read leaves the view as it was.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
