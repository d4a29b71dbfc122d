/*
 * Shows one private letter by searching the sender's letter pages for its id. parseArguments keeps
 * the "id" extra, initData starts at page 1, and each reply either fills a TextView under the
 * title bar or asks for the next page. The user and media ids sent come from the session, not from
 * the extras. The chain stops when the letter is found, a page is short, or the presenter is gone.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.user.UserSession;

/**
 * A private letter ("/subscribe/PrivateLettersDetailActivity", extras "id" and "mediaId", as the
 * letters list opens it): a title bar above the letter's sender, time and text, found by its id in
 * the letters the list fetches, page by page.
 */
@Route(path = "/subscribe/PrivateLettersDetailActivity")
public class PrivateLettersDetailActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> implements MediaPLettersListWrapper.View {

    public String letterId;
    public TextView tvLetter;
    public MediaPLettersListPresenter presenter;
    public int pageNum = 1;

    /**
     * The id is read before the base class parses, and the base class's result is returned
     * unchanged.
     */
    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            letterId = bundle.getString("id");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(R.string.private_letter_detail);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        // A plain TextView is added into the content area and stays blank until the letter is
        // found.
        tvLetter = new TextView(this);
        ((ViewGroup) binding.viewContent).addView(tvLetter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new MediaPLettersListPresenter(this, this);
        // Starts the page chain with pageNum 1.
        requestLetters();
    }

    /** The letters as the list asks for them, one page of ten at a time. */
    public void requestLetters() {
        QueryMessageByMediaParams params = new QueryMessageByMediaParams();
        params.userId = UserSession.getInstance().getUserId();
        // The media id is taken from the session's getMediaId2, not from the route extras.
        params.mediaId = UserSession.getInstance().getMediaId2();
        // pageNum is the only state that carries between requests; it is raised just before each
        // further page is requested.
        params.pageNum = pageNum;
        // The size 10 must match the full-page check below, or the search stops early or asks for
        // empty pages.
        params.pageSize = 10;
        presenter.queryMessageByMedia(params);
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean result) {
        // A null list ends the search with the text left blank.
        if (result.getList() == null) {
            return;
        }
        for (QueryMessageByMediaListBean letter : result.getList()) {
            // TextUtils.equals tolerates a null letter id or a null stored id.
            if (TextUtils.equals(letter.getId(), letterId)) {
                // With a sender name, the first line reads name, two spaces, then the time;
                // without one it starts with the time. The content follows on the next line.
                String from = TextUtils.isEmpty(letter.getUserName()) ? "" : letter.getUserName() + "  ";
                tvLetter.setText(from + letter.getCreateTime() + "\n" + letter.getContent());
                return;
            }
        }
        // Not on this page: a full page may have more after it.
        if (result.getList().size() == 10 && presenter != null) {
            // For example, pages of 10, 10 and 4 letters with no match give three requests, and
            // the search then stops.
            pageNum++;
            requestLetters();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is nulled here, so a reply arriving later asks for no further page.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * A failed page ends the chain silently, leaving the text blank.
     */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
    }
}
