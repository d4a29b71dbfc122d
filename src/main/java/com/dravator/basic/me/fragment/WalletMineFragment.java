/*
 * Builds the wallet's personal page: a menu list, the user avatar and three figures from the
 * network. initData creates the menu with three fixed entries and keeps the password and unbind
 * entries aside. lazyData then fires three independent requests, each filling its own views
 * whenever it answers. loadCardCount appends the two kept entries once any card exists, and menu
 * clicks are dispatched by title text to WalletActivity or to routed web pages.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.EcardApi;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.wallet.BaseECardParam;
import com.dravator.basic.dao.model.params.wallet.ECardPageParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.wallet.ECardBalanceBean;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.dao.model.response.wallet.WalletMyCardsBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.WalletActivity;

import java.util.ArrayList;
import java.util.List;

import model.WalletMyItem;

import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;

import app.user.UserSession;

import app.util.ImageLoader;
import app.util.PriceFormatter;

public class WalletMineFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    public TextView userNameText;
    @BindView(R.id.iv_logo)
    public ImageView userLogoImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_balance)
    public TextView balanceText;
    @BindView(R.id.bill_num)
    public TextView cardNumText;
    @BindView(R.id.coupon_num)
    public TextView payNumText;

    public WalletItemAdapter adapter;
    /**
     * Held as fields so loadCardCount can add these same instances and check whether they are
     * already in the list.
     */
    public WalletMyItem passwordItem, unbindItem;

    @Override
    public void initData(Bundle savedInstanceState) {
        List<WalletMyItem> data = new ArrayList<>();
        WalletMyItem billItem = new WalletMyItem("我的账单", R.drawable.ic_wallet_bill);
        WalletMyItem alipayItem = new WalletMyItem("预付安心宝", R.drawable.ic_wallet_coupon);
        WalletMyItem couponItem = new WalletMyItem("红包卡券", R.drawable.ic_wallet_coupon);
        passwordItem = new WalletMyItem("支付密码", R.drawable.ic_wallet_pwd);
        unbindItem = new WalletMyItem("我要解绑", R.drawable.ic_wallet_un_bind);

        data.add(billItem);
        data.add(alipayItem);
        data.add(couponItem);
        adapter = new WalletItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.addData(data);
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        if (userInfoBean == null) {
            // With no stored user info the default avatar is shown directly; otherwise the same
            // default serves as both placeholder and error image while the head image loads.
            userLogoImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user_default_hz));
        } else {
            ImageLoader.loadWithPlaceholders(3, getContext(),
                    userLogoImg, userInfoBean.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WalletMyItem item = this.adapter.getData().get(position);
            // Cases match the title strings set above exactly, so changing a title there also
            // needs the matching case here; a title with no case does nothing.
            switch (item.title) {
                case "预付安心宝":
                    // The two coupon entries switch WalletActivity to coupon index 0 or 1 and do
                    // nothing in any other host activity.
                    if (getActivity() instanceof WalletActivity) {
                        ((WalletActivity) getActivity()).changeCouponIndex(0);
                    }
                    break;
                case "红包卡券":
                    if (getActivity() instanceof WalletActivity) {
                        ((WalletActivity) getActivity()).changeCouponIndex(1);
                    }
                    break;
                case "支付密码":
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/updatePwd"))
                            .withBoolean("getHtmlTitle", false).navigation();
                    break;
                case "我的账单":
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "我的账单", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/orderList"))
                            .withBoolean("getHtmlTitle", false).navigation();
                    break;
                case "我要解绑":
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4, "", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/cardList"))
                            .withBoolean("getHtmlTitle", false).navigation();
                    break;
            }

        });
    }

    @Override
    public void lazyData() {
        // The three requests are not ordered or chained, and each updates only its own views.
        loadBalance();
        loadCardCount();
        loadCardPageCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_mine;
    }

    /**
     * Each load method builds its own service and parameters and subscribes through the shared
     * response transformer, so it can be called again at any time to refresh its figure.
     */
    public final void loadBalance() {
        BaseECardParam param = new BaseECardParam();
        ApiClient.getInstance().createService(EcardApi.class)
                .queryBalance(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<ECardBalanceBean>() {

                    @Override
                    public void onSuccess(ECardBalanceBean data) {
                        // Null data or a null balance leaves the name and balance untouched.
                        if (data != null && data.balance != null) {
                            userNameText.setText(data.balance.userName);
                            balanceText.setText(PriceFormatter.format(data.balance.balance));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the balance slot shows a fixed status text in place of an
                        // amount.
                        balanceText.setText("暂未开通");
                    }
                });
    }

    /**
     * Single-layout adapter showing each menu item's icon and title.
     */
    public class WalletItemAdapter extends BaseQuickAdapter<WalletMyItem, BaseViewHolder> {

        public WalletItemAdapter() {
            super(R.layout.item_wallet_my);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, WalletMyItem item) {
            helper.setImageResource(R.id.iv_img, item.icon).setText(R.id.tv_title, item.title);
        }
    }

    public final void loadCardCount() {
        BaseECardParam param = new BaseECardParam();
        ApiClient.getInstance().createService(EcardApi.class)
                .queryMyCards(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<List<MyCardBean>>() {

                    @Override
                    public void onSuccess(List<MyCardBean> data) {
                        if (data != null) {
                            int bill = 0, coupon = 0;
                            // The loop counts cards whose isEcard is not 1 and marks that at least
                            // one card exists. For isEcard values 1, 0 and 2 it shows 2 and adds
                            // the menu entries, while an empty list shows 0 and adds nothing.
                            for (MyCardBean card : data) {
                                if (card.isEcard != 1) {
                                    coupon++;
                                }
                                bill = 1;
                            }
                            cardNumText.setText("" + coupon);
                            // Password and unbind entries only appear once at least one card exists
                            if (bill != 0) {
                                // The entries are appended to the adapter's own list and passed
                                // back through setList to redraw; the contains check keeps
                                // repeated loads from adding them twice.
                                List<WalletMyItem> items = adapter.getData();
                                if (!items.contains(passwordItem)) {
                                    items.add(passwordItem);
                                    items.add(unbindItem);
                                    adapter.setList(items);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public final void loadCardPageCount() {
        ECardPageParam param = new ECardPageParam();
        // Requests only page 1 with pageNum 100, and the figure shown is the size of that single
        // page's list.
        param.page = 1;
        param.pageNum = 100;
        ApiClient.getInstance().createService(EcardApi.class)
                .queryCardPage(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<WalletMyCardsBean>() {

                    @Override
                    public void onSuccess(WalletMyCardsBean data) {
                        if (data != null && data.list != null) {
                            payNumText.setText("" + data.list.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
