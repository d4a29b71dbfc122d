/*
 * Lists the coupons returned by getInvalidCoupons page by page, using the greyed CouponAdapter
 * style with no rule link. getData sends the inherited pageNum and pageSize and takes the rows
 * from CouponListBean.list. It replaces the rows on refresh and appends them otherwise. Unlike the
 * usable-coupon list, load-more stays enabled and no click handler is installed.
 */
package app.me.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.wallet.CouponListBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.FragmentCouponUseBinding;

import app.api2.EcardApi;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.news.list.BaseRecyclerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponUseFragment extends BaseRecyclerFragment<FragmentCouponUseBinding> {

    /**
     * Stops initData from re-fetching on later calls for the same instance.
     */
    public boolean firstLoad = true;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Type 1 gives the greyed card with the server's statusName and no rule link.
        return new CouponAdapter(1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (firstLoad) {
            getData();
            firstLoad = false;
        }
        adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_no_data, null));
    }


    public final void getData() {
        ApiClient.getInstance().createService(EcardApi.class)
                .getInvalidCoupons(pageNum, pageSize)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<CouponListBean>() {
                    @Override
                    public void onSuccess(CouponListBean couponListBean) {
                        finishRefreshLayout();
                        if (isRefresh) {
                            // The paged endpoint wraps its rows in CouponListBean.list rather than
                            // returning a bare list.
                            adapter.setList(couponListBean.list);
                        } else {
                            adapter.addData(couponListBean.list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefreshLayout();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
    }
}
