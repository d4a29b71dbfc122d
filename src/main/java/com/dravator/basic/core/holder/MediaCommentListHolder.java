/*
 * Fills a media comment row from a MediaCommentResult: the avatar, user name, date, a
 * FolderTextView body, a link view that is shown or hidden by an adapter flag, and a reply button
 * that forwards clicks to the adapter's child click listener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseNewsListAdapter;
import app.adapter.CommentListAdapter;
import app.util2.DateUtils2;
import app.ui.list.BaseItemBinder;
import app.util.ImageLoader;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

public class MediaCommentListHolder extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, MediaCommentResult> {

    /**
     * Reassigned on every bind, so it refers only to the avatar of the most recently bound row.
     */
    public ImageView iv;

    public MediaCommentListHolder(CommentListAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentResult item, int position) {
        iv = holder.getImageView(R.id.iv_logo);
        Context context = holder.getContext();
        ImageLoader.loadWithPlaceholders(3, context, iv, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setTextOrHide(R.id.tv_user, item.getUserName());
        holder.setTextOrHide(R.id.tv_date, DateUtils2.formatTime(item.getCreateTime(), true));

        FolderTextView linkTv = holder.rootView.findViewById(R.id.tv_end_content);
        linkTv.setText(item.getContent());

        // showLink is read from the adapter, so every row shows or hides the link the same way.
        holder.setVisibility(R.id.tv_link, getAdapter().showLink ? View.VISIBLE : View.GONE);

        // Without a child click listener, no handler is set on the reply view.
        if (getAdapter().getChildClickListener() != null) {
            holder.getView(R.id.tv_reply).setOnClickListener(v ->
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position));
        }
    }
}
