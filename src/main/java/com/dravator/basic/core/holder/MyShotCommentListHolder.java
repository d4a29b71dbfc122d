/*
 * Binds one comment in a user's comment list: its date, its content in a FolderTextView, and a
 * link line with the title of the commented item. The link line shows only while the adapter's
 * expanded flag is set.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;

import app.adapter.CommentListAdapter;
import app.util2.DateUtils2;
import app.ui.list.BaseItemBinder;

public class MyShotCommentListHolder<T> extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, T> {

    public MyShotCommentListHolder(CommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T item, int position) {
        CommentBean commentBean = (CommentBean) item;


        boolean currentYear = DateUtils2.isCurrentYear(commentBean.getCreatetime());
        // Dates in the current year omit the year, for example "03-15 09:30", while older ones
        // read "2019-03-15 09:30".
        String format = currentYear ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm";
        holder.setTextOrHide(R.id.tv_date, DateUtils2.formatTime(commentBean.getCreatetime(), format));

        FolderTextView tvEndContent = holder.rootView.findViewById(R.id.tv_end_content);
        tvEndContent.setText(commentBean.getContent());
        holder.setTextOrHide(R.id.tv_link, "原文: " + commentBean.getShootTitle());
        // Visibility is taken from the shared adapter's expanded flag at bind time. A change to
        // the flag shows up only when rows are bound again.
        holder.setVisibility(R.id.tv_link, getAdapter().expanded ? View.VISIBLE : View.GONE);
    }

}
