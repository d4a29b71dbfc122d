/*
 * Declares a comment-row binder whose bindData is empty, so binding an item writes nothing to the
 * row's views.
 */
package com.dravator.basic.core.holder;

import app.adapter.NewsCommentAdapter;
import app.ui.list.BaseItemBinder;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class MNewsCommentHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse item, int position) {

    }

}
