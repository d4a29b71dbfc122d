/*
 * Binds one row of a flat comment list: avatar, username, date, a body that may start with a
 * reply-to label, a link line for the original article, and a reply button. The body is built as a
 * small HTML string and rendered with Html.fromHtml. User text is HTML-encoded first, so it
 * appears as text and not as markup. Whether the reply and link views show comes from the owning
 * CommentListAdapter's isPraiseEnabled flag and showLink field.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util2.DateUtils2;

import app.adapter.CommentListAdapter;

import app.ui.list.BaseItemBinder;

import app.util.ImageLoader;

public class NewsCommentListHolder extends BaseItemBinder<CommentListAdapter, XYBaseViewHolder, CommentBean> {

    /**
     * This public field is reassigned on every bind, so it holds the avatar view of whichever row
     * was bound last.
     */
    public ImageView iv;

    public NewsCommentListHolder(CommentListAdapter myAdapter) {
        super(myAdapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), iv, item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setTextOrHide(R.id.tv_user, item.getUsername());

        holder.setTextOrHide(R.id.tv_date, DateUtils2.formatTime(item.getCreateTime(), true));

        StringBuilder spannableStr = new StringBuilder();
        // Only a reply, meaning a row with a non-empty replyId, gets the prefix: "回复", the encoded
        // reply username and a full-width colon, wrapped in a #999999 font tag.
        if (!TextUtils.isEmpty(item.getReplyId())) {
            spannableStr.append("<font color='#999999'>");
            spannableStr
                    .append("回复")
                    .append(TextUtils.htmlEncode(String.valueOf(item.getReplyUsername())))
                    .append("：").append("</font>");
        }
        // The body is txt, or content when txt is empty. It is encoded, so a character such as "<"
        // displays literally.
        spannableStr.append(TextUtils.htmlEncode(String.valueOf(TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt())));
        FolderTextView folderTextView = holder.rootView.findViewById(R.id.tv_end_content);
        folderTextView.setText(Html.fromHtml(spannableStr.toString()));

        int replyViewId = R.id.tv_reply;
        int linkViewId = R.id.tv_link;
        // The "原文: " prefix is added in front of the original title. showLink below decides
        // whether the line shows at all.
        holder.setTextOrHide(linkViewId,"原文: " + item.getOriginalTitle());
        boolean isShowReply = getAdapter().isPraiseEnabled();
        holder.setVisibility(replyViewId, isShowReply ? View.VISIBLE : View.GONE);

        boolean isShowLink = getAdapter().showLink;
        holder.setVisibility(linkViewId, isShowLink ? View.VISIBLE : View.GONE);

        // The reply click is wired only if a child-click listener exists when the row is bound.
        if (getAdapter().getChildClickListener() != null) {
            holder.getView(replyViewId).setOnClickListener(v -> getAdapter().getChildClickListener().itemViewClick(getAdapter(), v, position));
        }

    }

}
