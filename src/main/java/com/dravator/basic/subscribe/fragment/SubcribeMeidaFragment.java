/*
 * Searches media accounts by the keyword passed as "searchKey" and lists them with follow buttons.
 * onCreateView binds the views, registers for EventBus, reads the keyword, creates the presenter
 * and calls loadData, which requests the list and wires the adapter. Follow changes come either
 * from a row's button through followSubscribe or from a SubscribeEvent with target 2. Both go
 * through the presenter, whose replies reach handleAddSubscribe or handleDelSubscribe and update
 * matching rows through updateSubscribeState. onDestroy drops the EventBus registration and
 * destroys the presenter.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.events.SubscribeEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

import app.adapter.BaseNewsListAdapter;
import recycler.HeaderFooterAdapter;
import app.news.list.BaseImageFragment;
import player.PlayerManager;
import app.user.UserSession;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;
import app.util2.SearchRecorder;

import java.util.List;

import subscribe.list.FollowMoreAdapter;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
public class SubcribeMeidaFragment extends BaseImageFragment implements SubscribeSearchKeywordWrapper.View, BaseNewsListAdapter.OnItemClickListener2 {

  public static SubcribeMeidaFragment getNewInstance(String searchKey) {
    // The keyword is read back under the same "searchKey" key in onCreateView.
    return (SubcribeMeidaFragment) ARouter.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment").withString("searchKey", searchKey).navigation();
  }

  @BindView(R.id.news_recyclerView)
  public LRecyclerView recyclerView;
  @BindView(R.id.empty_view)
  public EmptyLayout mEmptyLayout;

  public FollowMoreAdapter adapter;
  public HeaderFooterAdapter lRecyclerAdapter;

  public String searchKey;

  public List<SubscribeBean> subscribeList;

  /**
   * Last row position taken from a SubscribeEvent; it is written only in SubscribeHandle.
   */
  public int clickedPosition;

  public SubscribeSearchKeywordPresenter presenter;

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_news_list, container, false);
    ButterKnife.bind(this, root);
    // The guard stops a repeated onCreateView on the same instance from registering twice, which
    // EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    Bundle args = getArguments();
    if (args != null) {
      searchKey = args.getString("searchKey");
    }
    // The presenter is kept across view recreation and created only when none exists.
    if (presenter == null) {
      presenter = new SubscribeSearchKeywordPresenter(getContext(), this);
    }
    loadData();
    return root;
  }

  /**
   * Tapping the empty layout reruns the search with the same keyword.
   */
  private void onEmptyLayoutClick(View view) {
    loadMediaList();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Registration ends only here, so events keep arriving between onDestroyView and onDestroy.
    EventBus.getDefault().unregister(this);
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void SubscribeHandle(SubscribeEvent event) {
    // Only events with target 2 are handled; all others are ignored. The event's isSubs flag picks
    // the request: true subscribes and false unsubscribes.
    if (event.getTarget() == 2) {
      clickedPosition = event.getPosition();
      FollowMediaParams params = new FollowMediaParams();
      params.setMediaId(String.valueOf(event.getItemId()));
      if (event.isSubs()) {
        presenter.requestAddSubscribe(params);
      } else {
        presenter.requestDelSubscribe(params);
      }
    }
  }

  public final void followSubscribe(String mediaId, boolean isFollowed) {
    FollowMediaParams params = new FollowMediaParams();
    params.setMediaId(mediaId);
    params.setUserId(UserSession.getInstance().getUserId());
    // isFollowed is the current state, so the call toggles it: a followed media is unfollowed, and
    // an unfollowed one is followed.
    if (isFollowed) {
      presenter.requestDelSubscribe(params);
    } else {
      presenter.requestAddSubscribe(params);
    }
  }

  @Override
  public void handleAddSubscribe(CommonResponse result, FollowMediaParams response) {
    // The media id comes from the request params returned with the reply; the CommonResponse body
    // is not read.
    updateSubscribeState(response.getMediaId(), true);
  }

  @Override
  public void handleDelSubscribe(CommonResponse result, FollowMediaParams response) {
    updateSubscribeState(response.getMediaId(), false);
  }

  @Override
  public void handleError(boolean showProgress, String logicName, int statusCode, String message) {
    // Only failures of the media search set error type 9. Errors from follow requests leave the
    // screen unchanged.
    if (TextUtils.equals(logicName, SearchMediaItemLogic.class.getName())) {
      mEmptyLayout.setErrorType(9);
    }
  }

  @Override
  public void handleMediaList(SubscribeRecommendListResult result) {
    mEmptyLayout.setErrorType(EmptyLayout.HIDE);
    subscribeList = result.getList();
    // A null list leaves the adapter's rows as they were; the empty state, type 7, is then shown
    // if the adapter holds no rows.
    if (result.getList() != null) {
      adapter.setDataList(true, result.getList());
    }
    if (adapter.getData().isEmpty()) {
      mEmptyLayout.setErrorType(7);
    }
  }

  @Override
  public void handleStyleCardMediaResult(NewsContentResult result) {

  }

  @Override
  public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
  }

  @Override
  public void itemClick(int position, Object item, View view) {
    // The row is read from the adapter by position; the item argument is not used.
    SubscribeBean bean = adapter.getData().get(position);
    ChannelNavigator.openMedia(bean);
  }

  private void onSubscribeButtonClick(BaseNewsListAdapter adapter, View view, int position) {
    SubscribeBean bean = this.adapter.getItemOrNull(position);
    // Only taps on the btn_subs child act. Users without a user id are sent to login instead.
    if (view.getId() == R.id.btn_subs) {
      if (UserSession.getInstance().hasUserId()) {
        followSubscribe(bean.getId(), bean.getIsSubscribe() == 1);
        // The first argument is true when this tap subscribes (isSubscribe was not 1) and false
        // when it unsubscribes.
        SearchRecorder.record(bean.getIsSubscribe() != 1, 1, bean.getId());
      } else {
        ChannelNavigator.openLogin(context);
      }
    }
  }

  public final void loadData() {
    loadMediaList();
    mEmptyLayout.setOnClickListener(v -> {
      onEmptyLayoutClick(v);
    });
    //recyclerview
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new FollowMoreAdapter(getContext(), 2);
    lRecyclerAdapter = new HeaderFooterAdapter(adapter);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(lRecyclerAdapter);
    // With pull-to-refresh off, the list is reloaded only through loadMediaList.
    recyclerView.setPullRefreshEnabled(false);
    adapter.setOnChildClickListener((adapter, view, position) -> onSubscribeButtonClick(adapter, view, position));
  }

  /**
   * Shows a followed or unfollowed toast, then scans every row, sets isSubscribe to 1 or 0 on each
   * row whose id equals mediaId, and refreshes each of those rows. mediaId must not be null, since
   * equals is called on it.
   */
  public final void updateSubscribeState(String mediaId, boolean isFollowed) {
    ToastUtils2.show(getString(isFollowed ? R.string.string_focus : R.string.cancle_focus));
    if (adapter.getData() != null && !adapter.getData().isEmpty()) {
      for (int i = 0; i < adapter.getData().size(); i++) {
        SubscribeBean bean = adapter.getData().get(i);
        if (mediaId.equals(bean.getId())) {
          bean.setIsSubscribe(isFollowed ? 1 : 0);
          adapter.notifyItemChanged(i);
        }
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Losing visibility releases the player through PlayerManager.
    if (!isVisibleToUser) {
      PlayerManager.release();
    }
  }

  public final void loadMediaList() {
    SearchMediaItemParams params = new SearchMediaItemParams();
    params.setKeyword(searchKey);
    presenter.requestMediaList(params);
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }
}
