/*
 * Shows the accounts of one recommended-accounts style card, each with a follow button. The card
 * id comes from the launch extras. initWidget builds the title bar and a list fed by
 * SubscribeMoreAdapter, and initData creates the presenter and requests the card's accounts. The
 * presenter calls back into this screen. The list result fills the adapter. Follow and unfollow
 * results flip the stored state of the matching account and redraw its row. The click and result
 * handlers rely on the adapter from initWidget and the presenter from initData.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.adapter.BaseNewsListAdapter;
import app.user.UserSession;
import app.util2.ChannelNavigator;
import subscribe.list.SubscribeMoreAdapter;

/**
 * The "more" page of a recommended-accounts style card ("/subscribe/StyleCardMediaActivity", extra
 * styleCardId, as the card's header opens it): a title bar above the card's accounts, each with its
 * follow button; a row opens the account's page.
 */
@Route(path = "/subscribe/StyleCardMediaActivity")
public class StyleCardMediaActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding>
        implements SubscribeSearchKeywordWrapper.View {

    /**
     * Taken from the "styleCardId" extra. It stays null when the bundle is null or lacks the key,
     * and is then sent in the request as it is.
     */
    public String styleCardId;
    public SubscribeMoreAdapter adapter;
    public SubscribeSearchKeywordPresenter presenter;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            styleCardId = bundle.getString("styleCardId");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(R.string.recommend_subscribe);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubscribeMoreAdapter(this, 2);
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2<NewsItemBean>) (position, item, view) -> {
            // The row is looked up again by position, and a null row is ignored, so a tap with no
            // item behind it does nothing.
            NewsItemBean row = adapter.getItemOrNull(position);
            if (row != null) {
                ChannelNavigator.openMedia(row.getSubscribeBean());
            }
        });
        // Follow-button taps arrive here through the child click listener, which
        // SubscribeItemHolder calls with the row's position.
        adapter.setOnChildClickListener((a, view, position) -> onFollowClick(position));
        list.setAdapter(adapter);
        ((ViewGroup) binding.viewContent).addView(list);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new SubscribeSearchKeywordPresenter(this, this);
        StyleCardContentsParams params = new StyleCardContentsParams();
        params.setStyleCardId(styleCardId);
        // Only the first page of up to 20 accounts is requested; nothing on this screen asks for a
        // later page.
        params.setPageNum(1);
        params.setPageSize(20);
        presenter.requestStyleCardMedia(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released once and nulled, so a second pass finds nothing to destroy.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * The follow button toggles the row's account; a logged-out user is sent to login instead.
     */
    private void onFollowClick(int position) {
        NewsItemBean row = adapter.getItemOrNull(position);
        // A missing row or a row without its account ends the tap with no request.
        SubscribeBean bean = row == null ? null : row.getSubscribeBean();
        if (bean == null) {
            return;
        }
        // The follow request needs the user id, so a logged-out user is sent to login before any
        // params are built.
        if (!UserSession.getInstance().hasUserId()) {
            ChannelNavigator.openLogin(this);
            return;
        }
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(bean.getId());
        params.setUserId(UserSession.getInstance().getUserId());
        // A value of 1 means the account is followed, so the tap unfollows it. Any other value,
        // such as 0, sends a follow request.
        if (bean.getIsSubscribe() == 1) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
        if (result.getList() != null) {
            // A result with a null list leaves the shown rows as they are.
            adapter.setDataList(true, result.getList());
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse result, FollowMediaParams response) {
        // The row changes only once the request has come back. It is matched by the media id sent
        // in the request, not by position.
        updateSubscribeState(response.getMediaId(), 1);
    }

    @Override
    public void handleDelSubscribe(CommonResponse result, FollowMediaParams response) {
        updateSubscribeState(response.getMediaId(), 0);
    }

    private void updateSubscribeState(String mediaId, int state) {
        // Every row is checked because the same account may appear more than once. If account "x"
        // sits at rows 1 and 4, a follow result sets both to 1 and redraws both.
        for (int i = 0; i < adapter.getData().size(); i++) {
            SubscribeBean bean = adapter.getData().get(i).getSubscribeBean();
            if (bean != null && mediaId.equals(bean.getId())) {
                bean.setIsSubscribe(state);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult result) {
    }

    /**
     * Errors change nothing on screen; the list and follow states stay as they were.
     */
    @Override
    public void handleError(boolean showProgress, String logicName, int statusCode, String message) {
    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
    }
}
