/*
 * Posts a comment as a signed-in member through NewsCommentDetailPresenter, then asks the same
 * presenter for content 1003's first comment page and checks that the posted text comes back. Both
 * requests pass through the logic service bound by PresenterTestSupport. RecordingView keeps one
 * field per reply plus the last error, and the await conditions poll those fields. The sign-in
 * must come before addComment, and the @After step logs the member out whatever the outcome.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.dao.wrapper.news.NewsCommentWrapper;
import com.dravator.basic.me.MeTestSupport;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;

/**
 * A comment posted from the comments screen is stored by the server and comes back in the
 * content's comment list, both through the presenter, logic service and news API.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentDetailPresenterTest {

    @Test
    public void postedCommentIsReadBackInTheContentsList() throws Exception {
        // Starts the server and binds the service; the presenter has to be built after this so its
        // bind finds the service.
        Application app = PresenterTestSupport.bindLogicService();
        RecordingView view = new RecordingView();
        NewsCommentDetailPresenter presenter = new NewsCommentDetailPresenter(app, view);

        // Comments are taken from a signed-in member only; this one's comments no other test counts.
        UserSession.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"id\":\"9004\",\"username\":\"Zhao Qiang\",\"us\":\"t9004\"}", UserInfoBean.class));
        // The comments screen puts the content id and the text straight into the params' map.
        AddCommentParams post = new AddCommentParams();
        post.map.put("contentId", "1003");
        post.map.put("content", "Test runs look smooth.");
        presenter.addComment(post);
        // Waits for either the reply or an error, so a failing post ends the wait early and the
        // next line reports why.
        PresenterTestSupport.await(() -> view.added != null || view.error != null);
        assertNull("comment failed: " + view.error, view.error);
        assertTrue(view.added.isSuccess());

        // Page 1 of size 10 is enough to hold the single comment this test expects.
        CommentListParams list = new CommentListParams();
        list.setContentId("1003");
        list.setPageNum(1);
        list.setPageSize(10);
        presenter.requestCommentListLogic(list);
        PresenterTestSupport.await(() -> view.comments != null || view.error != null);
        assertNull("list failed: " + view.error, view.error);
        assertNotNull(view.comments);
        // Exactly one comment means content 1003 had none stored before this post; another post to
        // it in the same server run would break this count.
        assertEquals(1, view.comments.getList().size());
        assertEquals("Test runs look smooth.", view.comments.getList().get(0).getContent());
        presenter.destroy();
    }

    @After
    public void logOut() {
        // @After runs even when an assertion above fails, so the session set at the start doesn't
        // reach other tests.
        MeTestSupport.logOut();
    }

    private static class RecordingView implements NewsCommentWrapper.View {
        /**
         * Each field stays null until its own reply arrives, and the await lambdas test for that.
         */
        CommonResponse added;
        CommentListResult comments;
        String error;

        @Override
        public void setPresenter(NewsCommentWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            // Joins action, code and message so that the assertion messages show all three.
            error = action + " " + errorCode + " " + msg;
        }

        @Override
        public void handleAddComment(CommonResponse commonResponse) {
            added = commonResponse;
        }

        @Override
        public void handleCommentListParams(CommentListResult commentListResult) {
            comments = commentListResult;
        }

        /**
         * Replies this test never asks for are ignored.
         */
        @Override
        public void handleMCommentList(MediaCommentResult mediaCommentResult) {
        }

        @Override
        public void handleMediaNewsDetail(MediaBean mediaBean) {
        }

        @Override
        public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        }
    }
}
