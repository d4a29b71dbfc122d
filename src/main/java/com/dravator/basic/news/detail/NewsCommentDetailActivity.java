package com.dravator.basic.news.detail;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.news.R;

/**
 * The comments of an article under its title ("/news/NewsCommentDetailActivity", extras
 * contentId and contentType): the article is asked for to show what is commented on, then the
 * comment list and the box to add one, as on the article's comment list.
 */
@Route(path = "/news/NewsCommentDetailActivity")
public class NewsCommentDetailActivity extends NewsCommentsActivity {

    public int contentType;
    public TextView titleText;

    @Override
    public int getContentView() {
        return R.layout.activity_news_comment_detail;
    }

    @Override
    public void initContent() {
        contentType = getIntent().getIntExtra("contentType", 1);
        titleText = findViewById(R.id.tv_title);
        super.initContent();
        if (presenter != null) {
            NewsDetailParams params = new NewsDetailParams();
            params.setId(contentId);
            params.setContentType(contentType);
            presenter.requestNewsDetailResult(params);
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // An article that is gone leaves the title empty; its comments still show.
        if (result != null && result.getArticleDetailResult() != null) {
            titleText.setText(result.getArticleDetailResult().getTitle());
        }
    }
}
