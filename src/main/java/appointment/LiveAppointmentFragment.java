package appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.me.adapter.LiveAppointmentAdapter;

/**
 * The live rooms the user booked, as one tab of LiveAppointmentActivity: the route extra "type" is
 * the tab, 0 for the bookings not started yet and 1 for those started, and the adapter's mode
 * (the started tab shows no booking button). The member's bookings come through
 * LiveAppointmentPresenter.
 */
@Route(path = "/me/fragment/LiveAppointmentFragment")
public class LiveAppointmentFragment extends BaseFragment implements LiveAppointWrapper.View {

    public int type;
    public RecyclerView rvList;
    public TextView tvEmpty;
    public LiveAppointmentAdapter adapter;
    public LiveAppointWrapper.Presenter presenter;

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
        adapter = new LiveAppointmentAdapter(getContext(), type);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new LiveAppointmentPresenter(getContext(), this, this);
        }
        // Both tabs (type 0 and 1, never 2) ask for the member's bookings.
        presenter.requestLiveList(1, 20, type, type);
    }

    @Override
    public void handleLiveResult(NewsContentResult result) {
        adapter.setList(result == null || result.getList() == null ? new ArrayList<>() : result.getList());
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Only the live tab asks for the merged lists. */
    @Override
    public void handleLiveMergeResult(NewsLiveMergeData data) {
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        handleLiveResult(null);
    }

    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
