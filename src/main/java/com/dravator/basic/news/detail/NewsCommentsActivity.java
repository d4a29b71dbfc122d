/*
 * Shows one page of an article's comments and sends new ones. initContent reads contentId, sets up
 * the list and the send button, and then asks the presenter for page 1. The replies come back
 * through the View callbacks. handleCommentListParams replaces the list and switches the empty
 * text, and handleAddComment clears the box and asks for page 1 again. NewsCommentDetailActivity
 * reuses this flow and does its own setup before calling initContent here.
 */
package com.dravator.basic.news.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.presenter.news.NewsCommentDetailPresenter;
import com.dravator.basic.dao.wrapper.news.NewsCommentWrapper;
import com.dravator.basic.news.R;

import app.util.ToastUtils2;
import app.util2.ChannelNavigator;

/**
 * The comments of one article (extra contentId): the first page of comments, newest as the server
 * orders them, and a box to add one, after which the list is asked for again.
 */
@Route(path = "/news/NewsCommentsActivity")
public class NewsCommentsActivity extends BaseActivity<NewsCommentDetailPresenter> implements NewsCommentWrapper.View {

    /**
     * Only page 1 is ever asked for, so the list shows one page of this size.
     */
    public static final int PAGE_SIZE = 20;

    public String contentId;
    public CommentAdapter adapter;
    public EditText commentInput;

    @Override
    public int getContentView() {
        return R.layout.activity_news_comments;
    }

    @Override
    public void initContent() {
        // Read before requestComments below, which puts it into the request.
        contentId = getIntent().getStringExtra("contentId");
        RecyclerView recyclerView = findViewById(R.id.rv_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the first request, so a reply always finds it.
        adapter = new CommentAdapter();
        recyclerView.setAdapter(adapter);
        commentInput = findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendComment());
        requestComments();
    }

    public void requestComments() {
        if (presenter == null) {
            return;
        }
        CommentListParams params = new CommentListParams();
        params.setContentId(contentId);
        // Always page 1. Each reply replaces the list through setList and never appends to it.
        params.setPageNum(1);
        params.setPageSize(PAGE_SIZE);
        presenter.requestCommentListLogic(params);
    }

    private void sendComment() {
        // Trimming means text made only of spaces, such as "   ", becomes "" and is not sent.
        String text = commentInput.getText().toString().trim();
        // An empty comment is not sent.
        if (TextUtils.isEmpty(text) || presenter == null) {
            return;
        }
        // Comments need a signed-in user: a signed-out one is sent to the login page instead.
        if (!ChannelNavigator.canComment()) {
            // The typed text stays in the box, so it can be sent after the user signs in.
            ChannelNavigator.checkLogin();
            return;
        }
        AddCommentParams params = new AddCommentParams();
        // The request carries its fields in its map under the keys "contentId" and "content".
        params.map.put("contentId", contentId);
        params.map.put("content", text);
        presenter.addComment(params);
    }

    @Override
    public void setPresenter(NewsCommentWrapper.Presenter presenter) {
        // The cast assumes the presenter is a NewsCommentDetailPresenter; any other type throws
        // ClassCastException.
        this.presenter = (NewsCommentDetailPresenter) presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleCommentListParams(CommentListResult result) {
        // A null result passes null to setList. The empty check on the next line reads the
        // adapter's own data, not the result.
        adapter.setList(result == null ? null : result.getList());
        // The empty text shows when no comments came back and hides otherwise.
        findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleAddComment(CommonResponse response) {
        commentInput.setText("");
        ToastUtils2.show("评论成功");
        // The list is asked for again from page 1, so the new comment shows if the server places
        // it on that page.
        requestComments();
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Errors only show the server's message; the typed text is kept.
        ToastUtils2.show(msg);
    }

    // This screen asks only for the news comment list and adds news comments; the media comment
    // and detail replies belong to other screens of the presenter.
    @Override
    public void handleMCommentList(MediaCommentResult mediaCommentResult) {
    }

    @Override
    public void handleMediaNewsDetail(MediaBean mediaBean) {
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
    }

    /** One comment: who wrote it, what, and when. */
    public static class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        public CommentAdapter() {
            super(R.layout.item_news_comment_simple);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CommentBean bean) {
            // Each row shows the author, the text and the time as the bean gives them, with no
            // formatting.
            holder.setText(R.id.tv_name, bean.getUsername());
            holder.setText(R.id.tv_content, bean.getContent());
            holder.setText(R.id.tv_time, bean.getCreateTime());
        }
    }
}
