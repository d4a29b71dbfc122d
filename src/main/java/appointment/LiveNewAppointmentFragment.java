package appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.me.adapter.LiveAppointmentAdapter2;
import app.util2.ChannelNavigator;

/**
 * The activity live rooms the user booked (the newer booking pages), as one tab of their pager:
 * the route extra "type" is the tab, 0 for the bookings not started yet and 1 for those started;
 * the live preview screen opens it with type 2 for the lives in preview. The lists come through
 * LiveNewAppointmentPresenter.
 */
@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends BaseFragment implements LiveNewAppointWrapper.View {

    public int type;
    public RecyclerView rvList;
    public TextView tvEmpty;
    public LiveAppointmentAdapter2 adapter;
    public LiveNewAppointWrapper.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle == null ? 0 : bundle.getInt("type", 0);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        rvList = findViewById(R.id.rv_list);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new LiveAppointmentAdapter2(getContext(), type);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // The row's booking button books the live, or cancels its booking (type 1 books, 0 cancels).
        adapter.setOnItemChildClickListener((a, view, position) -> {
            LiveNewBean live = adapter.getItem(position);
            if (!ChannelNavigator.checkLogin()) {
                presenter.doAdvance(live.getId(), position, adapter.subscriptionManager.isSubscribed(live.getId()) ? 0 : 1);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new LiveNewAppointmentPresenter(getContext(), this, this);
        }
        // Type 2 (the live preview screen) asks for the lives in preview (state 1); the tabs ask
        // for the member's bookings.
        presenter.requestLiveList(1, 20, type == 2 ? 1 : type, type);
    }

    @Override
    public void handleLiveResult(NewsContentResult2 result) {
        adapter.setList(result == null || result.getList() == null ? new ArrayList<>() : result.getList());
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Only the live tab asks for the merged lists. */
    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 data) {
    }

    /** The server took the booking (type 1) or its cancel (0): the row's button shows it. */
    @Override
    public void handleDoAdvance(int index, int type) {
        adapter.subscriptionManager.setSubscribed(adapter.getItem(index).getId(), type == 1);
        adapter.notifyItemChanged(index, LiveAppointmentAdapter2.PAYLOAD_SUBSCRIBE);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        handleLiveResult(null);
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
