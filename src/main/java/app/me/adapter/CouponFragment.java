/*
 * Lists the user's usable coupons from one unpaged request and routes taps on each card's rule and
 * status views. getData fetches from EcardApi.getMyCoupons, then replaces or appends the adapter's
 * rows depending on the inherited isRefresh flag. Refresh and load-more both call it after their
 * base-class handling. initData fetches only on its first call for this instance and disables
 * load-more, since the endpoint takes no page. It also installs the click routing and the empty
 * view.
 */
package app.me.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.wallet.CouponBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.FragmentCouponUseBinding;

import app.api2.EcardApi;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.news.list.BaseRecyclerFragment;
import app.util2.ScanHandler;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import dialogs.CouponQrDialog;
import dialogs.CouponRuleDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.NonNull;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponFragment extends BaseRecyclerFragment<FragmentCouponUseBinding> {

    /**
     * Cleared after the first fetch so that later initData calls on the same instance don't repeat
     * the request.
     */
    public boolean firstLoad = true;

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Type 0 gives the usable-coupon styling and the rule-link visibility that
        // onItemChildClick relies on.
        return new CouponAdapter(0);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (firstLoad) {
            getData();
            firstLoad = false;
        }
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_no_data, null));
    }


    /**
     * On a rule tap, isQrCode 0 opens a web rule page keyed by couponCode, a negative value or
     * empty rule text does nothing, and anything else opens the rule dialog. On a status tap, a
     * coupon url takes priority and opens in the web route. Otherwise isQrCode 0 starts a scan
     * whose result goes as qrCode to the wallet pay screen, and other values show the coupon's QR
     * dialog.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CouponBean bean = (CouponBean) adapter.getData().get(position);
        if (view.getId() == R.id.tv_rule) {
            if (bean.isQrCode == 0) {
                String ruleUrl = "https://app.example/coupon/#/couponRule?couponCode=" + bean.couponCode;
                // getHtmlTitle is false here, whereas the status-tap web route passes true.
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", ruleUrl)).withBoolean("getHtmlTitle", false).navigation();
            } else {
                if (bean.isQrCode < 0) {
                    return;
                }
                if (TextUtils.isEmpty(bean.rule)) {
                    return;
                }
                new CouponRuleDialog(getContext()).show(bean);
            }

        } else if (view.getId() == R.id.tv_status_name) {
            if (!TextUtils.isEmpty(bean.url)) {
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", bean.url)).withBoolean("getHtmlTitle", true).navigation();
            } else {
                if (bean.isQrCode == 0) {
                    ScanHandler.INSTANCE.scan(this, code -> {
                        ARouter.getInstance().build("/me/activity/WalletPayActivity").withString("qrCode", code).navigation();
                        return null;
                    });

                } else {
                    new CouponQrDialog(getContext()).show(bean);
                }
            }

        }
    }

    public final void getData() {
        ApiClient.getInstance().createService(EcardApi.class)
                .getMyCoupons()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<List<CouponBean>>() {
                    @Override
                    public void onSuccess(List<CouponBean> coupons) {
                        // The refresh indicator is stopped on both success and error, so neither
                        // outcome leaves it spinning.
                        finishRefreshLayout();
                        if (isRefresh) {
                            // setList replaces the rows on refresh and addData appends them
                            // otherwise. An empty list on refresh leaves the empty view showing.
                            adapter.setList(coupons);
                        } else {
                            adapter.addData(coupons);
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
        // getData runs after super so that it reads isRefresh as the base class leaves it.
        getData();
    }
}
