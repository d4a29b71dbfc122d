/*
 * Binds one child comment in a comment popup list. It builds a header from the commenter's name,
 * adding a reply marker and the replied-to name when one is present and the level is not 2. Header
 * plus body go to ShrinkTimerTextView, which expands or collapses the text according to the
 * model's flag. Clicks and long clicks go to the adapter's praise listener when one is set.
 * Comments without an ID skip this path and show the raw content with its tail styled.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.util2.DateUtils2;

import app.adapter.NewsCommentAdapter;

import app.ui.list.BaseItemBinder;

public class NewsMCommentPopChildHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse>
{

    public NewsMCommentPopChildHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @TargetApi(24)
    @Override
    public void bindData(final XYBaseViewHolder holder, final MNewsCommentResponse models, final int position) {
        final NewsCommentAdapter adapter = getAdapter();
        final ShrinkTimerTextView mContent = (ShrinkTimerTextView) holder.getView(R.id.tv_comment_child_content);

        String content = models.getContent();
        String time = DateUtils2.formatTime(models.getCreateTime(), false);
        final String head;
        // Level 2 comments always show just the name and a colon, and so do other levels with no
        // replied-to name. Otherwise the header is the name, a tab, the reply text, a tab, the
        // replied-to name and the colon.
        if (models.getLevel() == 2) {
            head = String.format("%s%s", models.getUserName(), "：");
        } else {
            if (TextUtils.isEmpty(models.getBeCommentName())) {
                head = String.format("%s%s", models.getUserName(), "：");
            } else {
                head = String.format("%s%s%s%s", models.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", models.getBeCommentName(), "：");
            }
        }

        if (!TextUtils.isEmpty(models.getId())) {
            // The view gets the header length and formatted time before any text is set, so it can
            // tell the head apart from the body.
            mContent.setHeadContentLength(head.length());
            mContent.setTime(time);
            final String finalHead = head;
            // The text work is posted so it runs after layout, when getWidth gives the measured
            // width that initTextWidth needs for line breaking.
            mContent.post(() -> {

                mContent.initTextWidth(mContent.getWidth());

                if (models.isHasExpand()) {
                    mContent.setExpandText(finalHead + content);
                } else {
                    mContent.setCloseText(finalHead + content);
                }

                // Text of three or more lines routes click and long click through the view's
                // content listener. Shorter text gets only a plain click listener, so it has no
                // long-click action here.
                if (mContent.getLineCount() >= 3) {
                    mContent.setContentListener(new ShrinkTimerTextView.ContentListener() {
                        @Override
                        public void onContentClick() {

                            if (adapter.getPraiseListener() != null) {
                                adapter.getPraiseListener().onCommentClick(position, models);
                            }
                        }

                        @Override
                        public void onContentLongClick() {

                            if (adapter.getPraiseListener() != null) {
                                adapter.getPraiseListener().onCommentLongClick(position, models);
                            }
                        }
                    });
                } else {
                    mContent.setOnClickListener(v -> {

                        if (adapter.getPraiseListener() != null) {
                            adapter.getPraiseListener().onCommentClick(position, models);
                        }
                    });

                }
            });
        } else {
            // Without an ID the content is shown as it is, except that characters from index 6 to
            // the end are scaled to 0.8 and colored gray. For example, a 10-character string has
            // its last four characters styled.
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new RelativeSizeSpan(0.8F), 6, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mContent.setText(spannableString);
        }

    }

}
