/*
 * Binds one reply row inside a comment popup as a single collapsible text: a header of either
 * "name：" or "name reply name：", joined to the body. The time is handed separately to the
 * ShrinkTimerTextView. A row with a non-empty id is a real reply, and its text and tap handling
 * are set after layout. A row without an id is a plain text entry, styled as smaller grey text
 * from its seventh character on. Taps and expands are reported through the owning adapter's
 * comment listener.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util2.DateUtils2;

import app.adapter.NewsCommentAdapter;

import app.ui.list.BaseItemBinder;

public class NewsCommentPopChildHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentPopChildHolder(NewsCommentAdapter myAdapter) {
        super(myAdapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        final NewsCommentAdapter adapter = getAdapter();
        final ShrinkTimerTextView tvContent = holder.getView(R.id.tv_comment_child_content);
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        String time = DateUtils2.formatTime(item.getCreateTime(), false);

        String headContent;
        // No reply target is named when the reply answers the first comment directly
        // (firstCommentId equals replyId) or when no reply username is known. Otherwise the header
        // is the username, then the tab-wrapped reply string, then the target name and "：".
        if (TextUtils.equals(item.getFirstCommentId(), item.getReplyId())) {
            headContent = String.format("%s%s", item.getUsername(), "：");
        } else if (TextUtils.isEmpty(item.getReplyUsername())) {
            headContent = String.format("%s%s", item.getUsername(), "：");
        } else {
            headContent = String.format("%s%s%s%s",
                    item.getUsername(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t",
                    item.getReplyUsername(), "：");
        }

        if (!TextUtils.isEmpty(item.getId())) {
            // The header length is counted on the header string, so "Ann：" gives 4. This lets the
            // view separate the header from the body that follows.
            tvContent.setHeadContentLength(headContent.length());
            tvContent.setTime(time);
            tvContent.post(() -> {
                tvContent.initWidth(tvContent.getWidth());
                // hasExpand sets the starting state, so a reply expanded earlier is still open
                // when its row is rebound.
                if (item.isHasExpand()) {
                    tvContent.setExpandText(headContent + content);
                } else {
                    tvContent.setCloseText(headContent + content);
                }
                // Three or more lines means the text can collapse, so taps go through the
                // ContentListener: a content tap reports onChildCommentClick and an expand reports
                // onPraiseClick. Shorter text gets a plain click listener that reports only
                // onChildCommentClick.
                if (tvContent.getLineCount() >= 3) {
                    tvContent.setContentListener(new ShrinkTimerTextView.ContentListener() {
                        @Override
                        public void onContentClick() {
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onChildCommentClick(position, item);
                            }
                        }

                        @Override
                        public void onExpand() {
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onPraiseClick(position, item);
                            }
                        }
                    });
                } else {
                    tvContent.setOnClickListener(v -> {
                        if (adapter.getCommentListener() != null) {
                            adapter.getCommentListener().onChildCommentClick(position, item);
                        }
                    });
                }
            });
        } else {
            // An id-less row shows its text from index 6 onward at 70% size in #999999. The first
            // six characters keep the default style.
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(
                    new RelativeSizeSpan(0.7f),
                    6,
                    content.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#999999")),
                    6,
                    content.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            tvContent.setText(spannableString);
        }
    }

}
