package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.adapter.NewsCommentAdapter;
import app.ui.list.BaseItemBinder;

/**
 * A reply under a news comment (list type 12): "name：text", or "name reply target：text" when it
 * answers another reply, shortened to three lines. A tap on the reply reaches the adapter's
 * comment listener as a child-comment click.
 */
public class NewsCommentChildHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentChildHolder(NewsCommentAdapter commentAdapter) {
        super(commentAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        ShrinkTextView tvContent = holder.getView(R.id.tv_comment_child_content);
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        String head;
        // A reply to the first comment itself, or one with no target name, shows only its author.
        if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId()) || TextUtils.isEmpty(item.getReplyUsername())) {
            head = item.getUsername() + "：";
        } else {
            head = item.getUsername() + "\t" + holder.getContext().getString(R.string.string_comment_reply)
                    + "\t" + item.getReplyUsername() + "：";
        }
        tvContent.setHeadContentLength(TextUtils.isEmpty(item.getUsername()) ? 0 : item.getUsername().length());
        String text = head + content;
        // Posted so that the view has its laid-out width when the lines are counted.
        tvContent.post(() -> {
            tvContent.setContentWidth(tvContent.getWidth());
            if (item.isHasExpand()) {
                tvContent.setExpandText(text);
            } else {
                tvContent.setCloseText(text);
            }
        });
        tvContent.setContentListener(new ShrinkTextView.ContentListener() {
            @Override
            public void onExpand() {
                // Kept on the bean so the reply stays open when it is bound again.
                item.setHasExpand(true);
            }

            @Override
            public void onCollapse() {
                item.setHasExpand(false);
            }
        });
        holder.getRootView().setOnClickListener(v -> {
            if (getAdapter().getCommentListener() != null) {
                getAdapter().getCommentListener().onChildCommentClick(position, item);
            }
        });
    }
}
