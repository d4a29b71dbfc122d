/*
 * Shows the sub-channels of one channel as a three-column grid and opens the one tapped.
 * newInstance stores the channel code in the arguments and initBundle reads it back. initData then
 * fetches the channel list for that code on an IO thread and delivers it on the main thread. The
 * empty layout moves from loading to hidden, no-data or error according to the response, and a
 * refresh simply reruns initData. A tapped channel of type 5 opens directly; every other type goes
 * to the substation detail route, with the channel attached as a parcelable.
 */
package app.channel;

import com.dravator.basic.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.advert.LifecycleTransformers;
import app.api.ApiService;
import app.adapter.ChannelSubstationAdapter;
import app.network.ApiClient;
import io.reactivex.Observer;
import app.ui.BaseRecyclerFragment;
import app.ui.RefreshMode;
import decoration.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DensityUtils;
import app.util2.ChannelNavigator;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChannelGridFragment extends BaseRecyclerFragment {
    /**
     * Read from the "channelCode" argument in initBundle and placed between the fixed prefix and
     * suffix of the request path in initData.
     */
    public String channelCode;

    /**
     * The code travels in the arguments bundle under "channelCode", the same key initBundle reads,
     * so it is kept when the fragment is recreated from its arguments.
     */
    public static ChannelGridFragment newInstance(String channelCode) {
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        ChannelGridFragment fragment = new ChannelGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelCode = bundle.getString("channelCode");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Loading is shown before the request, so the grid area stays covered until onNext or
        // onError replaces the state.
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        // The request is subscribed on the IO scheduler and observed on the main thread, so every
        // callback below may touch views; it also passes through the transformer
        // LifecycleTransformers builds for mContext.
        ApiClient.getInstance().createService(ApiService.class)
                .getChannelList("https://news.example/json/channel/" + channelCode + ".channeljson")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(mContext))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        // Hidden first, then switched to NODATA when the list is null or empty; a
                        // null result leaves the layout hidden and the adapter untouched.
                        emptyLayout.setErrorType(EmptyLayout.HIDE);
                        if (channelListResult != null) {
                            List<ChannelBean> items = channelListResult.getList();
                            if (items != null && !items.isEmpty()) {
                                // setList replaces the adapter's contents rather than appending,
                                // so a rerun through onRefresh shows only the latest list.
                                adapter.setList(items);
                            } else {
                                emptyLayout.setErrorType(EmptyLayout.NODATA);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the error state, and the grid keeps whatever items it
                        // held before.
                        emptyLayout.setErrorType(EmptyLayout.ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // With refresh off, data comes only from initData; onRefresh, which a tap on the error or
        // empty layout calls, loads it again. onDataLoaded stays empty.
        setRefreshMode(RefreshMode.NONE);
        contentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.login_register_bg));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns per row, so a list of seven channels fills two full rows and one cell of a
        // third.
        return new GridLayoutManager(mContext, 3);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Both spacings are given in dp and converted to pixels for the screen; on a density of
        // 2.0 they become 40 px and 20 px.
        return new SpaceItemDecoration(DensityUtils.dp2px(mContext, 20.0F), DensityUtils.dp2px(mContext, 10.0F));
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ChannelSubstationAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // The cast holds because initData fills the adapter with ChannelBean items only.
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        // Type 5 is handed to ChannelNavigator.openChannel; any other value builds a bundle with
        // the channel under the "channel" key for the detail route.
        if (item.getChannelType() == 5) {
            ChannelNavigator.openChannel(mContext, item);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", item);
            ChannelNavigator.navigate("/main/SubstationDetailActivity", bundle);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passing null works here because initData's own body never reads the saved state.
        initData(null);
    }

    @Override
    public void onDataLoaded(Object page) {
    }
}
