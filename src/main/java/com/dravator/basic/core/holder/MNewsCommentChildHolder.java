/*
 * Binds a child comment reply into a ShrinkTextView. bindData puts the author, and beyond level 2
 * the replied-to name, in front of the content. After layout it sets the measured width, the
 * expanded or collapsed text, and listeners that pass taps to the outer adapter's praise listener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.adapter.NewsCommentAdapter;

import app.ui.list.BaseItemBinder;

public class MNewsCommentChildHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentChildHolder(NewsCommentAdapter commentAdapter) {
        super(commentAdapter);
    }

    @Override
    @TargetApi(24)
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse childData, int position) {

        ShrinkTextView tvExpand = holder.getView(R.id.tv_comment_child_content);
        String replyText = childData.getContent();

        // Only replies with an id get a prefix: level 2 reads "name：content", and other levels
        // read "name, tab, reply string, tab, replied-to name：content" using the reply string
        // resource.
        if (!TextUtils.isEmpty(childData.getId())) {
            if (childData.getLevel() == 2) {
                replyText = String.format("%s%s", String.format("%s%s", childData.getUserName(), "："), replyText);
            } else {
                replyText = String.format("%s%s", String.format("%s%s%s%s", childData.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", childData.getBeCommentName(), "："), replyText);
            }
        }
        // Passes the length of the author name as the head length of the text, or 0 when the name
        // is empty.
        tvExpand.setHeadContentLength(!TextUtils.isEmpty(childData.getUserName()) ? childData.getUserName().length() : 0);

        String finalReplyText = replyText;
        // Posted so the view has been laid out first; before layout getWidth() returns 0 and the
        // text could not be fitted to the width.
        tvExpand.post(() -> {
            tvExpand.setContentWidth(tvExpand.getWidth());
            if (childData.isHasExpand()) {
                tvExpand.setExpandText(finalReplyText);
            } else {
                tvExpand.setCloseText(finalReplyText);
            }
            // Text of three or more lines gets expand and collapse callbacks mapped to praise and
            // cancel-praise, while shorter text gets a plain click that only praises; the praise
            // listener is looked up on each event, and a null one is skipped.
            if (tvExpand.getLineCount() >= 3) {
                tvExpand.setContentListener(new ShrinkTextView.ContentListener() {
                    @Override
                    public void onExpand() {
                        if (getAdapter().getPraiseListener() != null) {
                            getAdapter().getPraiseListener().onPraise(position, childData);
                        }
                    }

                    @Override
                    public void onCollapse() {
                        if (getAdapter().getPraiseListener() != null) {
                            getAdapter().getPraiseListener().onCancelPraise(position, childData);
                        }
                    }
                });
            } else {
                tvExpand.setOnClickListener(v -> {
                    if (getAdapter().getPraiseListener() != null) {
                        getAdapter().getPraiseListener().onPraise(position, childData);
                    }
                });
            }
        });
    }
}
