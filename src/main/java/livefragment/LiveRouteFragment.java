/*
 * Searches lives by the key from the arguments and lists them. initBundle keeps the key,
 * initWidget sets up the list and its adapter, and initData builds the presenter and sends the
 * search. The presenter's answer arrives in handleLiveResult, which fills the list and shows or
 * hides the empty text. A tapped row opens that live through ChannelNavigator. Of the view
 * callbacks, only handleLiveResult and setPresenter do anything.
 */
package livefragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.news.R;

import app.live.adapter.LiveOnListAdapter;
import app.util2.ChannelNavigator;

/**
 * The lives found by a search ("/news/liveFragment", argument searchKey): the search page's live
 * tab. Each live found opens its live screen.
 */
@Route(path = "/news/liveFragment")
public class LiveRouteFragment extends BaseFragment implements LiveNewAppointWrapper.View {

    public String searchKey;
    public LiveNewAppointWrapper.Presenter presenter;
    public LiveOnListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_search_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // With no arguments the key stays null, and initData still sends it as the keyword.
        searchKey = bundle == null ? null : bundle.getString("searchKey");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // handleLiveResult writes into this adapter, so the list must be set up before a search
        // result comes back.
        adapter = new LiveOnListAdapter();
        adapter.setOnItemClickListener(this::onLiveClick);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment is passed in, and the result comes back through its handleLiveResult.
        presenter = new LiveNewAppointmentPresenter(getContext(), this, this);
        LiveNewSearchListParams params = new LiveNewSearchListParams();
        params.map.put("keyword", searchKey);
        presenter.requestSearchLiveList(params);
    }

    private void onLiveClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // The row's data is cast to LiveNewBean, so the list must hold only the beans the search
        // returned.
        ChannelNavigator.openLiveDetail(getContext(), (LiveNewBean) quickAdapter.getData().get(position));
    }

    @Override
    public void handleLiveResult(NewsContentResult2 result) {
        // A failed search comes as null and shows as finding nothing.
        adapter.setList(result == null ? null : result.getList());
        // Recomputed on each result, so a later search that finds lives hides the empty text
        // again.
        findViewById(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    // This page only searches; bookings and the merged lists belong to the live tabs.
    @Override
    public void handleDoAdvance(int value, int value2) {
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData2) {
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
        // Replaces the presenter built in initData.
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }
}
