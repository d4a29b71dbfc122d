/*
 * Shows the signed-in user's wallet cards as a paged list fetched through EcardApi.
 * Pull-to-refresh and load-more both call loadCards, whose result either replaces the adapter's
 * data or is appended to it. Tapping a card opens its detail web page in the in-app web route, and
 * a footer below the list opens the brand list screen. The canLoad flag lets a caller start the
 * first load once through loadIfAvailable.
 */
package app.me.follow;

import app.network.ApiClient;
import app.network.ResponseTransformers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.BaseObserver;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.wallet.ECardPageParam;
import com.dravator.basic.dao.model.response.wallet.WalletMyCardsBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.FragmentPaymentListBinding;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.news.list.BaseRecyclerFragment;


import java.util.List;

import app.util.ImageLoader;
import app.util.PriceFormatter;

import app.api2.EcardApi;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentListFragment extends BaseRecyclerFragment<FragmentPaymentListBinding> {

    /**
     * Number of cards asked for per page; it is sent in the request's pageNum field.
     */
    public int pageSize = 30;
    // cleared as soon as the first request has been sent
    public boolean canLoad = true;

    public static PaymentListFragment newInstance() {
        return new PaymentListFragment();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new CardAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decor view is passed only to supply layout parameters; attachToRoot is false, so the
        // footer joins the list through the adapter instead.
        View footer = getLayoutInflater().inflate(R.layout.item_payment_footer, (ViewGroup) activity.getWindow().getDecorView(), false);
        adapter.addFooterView(footer);
        // The tapped card's brandId is appended to the detail page address, which opens through
        // the /main/url route in a WebBean with a fixed title and page-title fetching turned off.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String url = "https://prod-app-frontend.mealcard.example/fingertip-meal-card2.0/#/vipCardDetail?brandId=" + ((WalletMyCardsBean.Cards)adapter.getData().get(position)).brandId;
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "钱包", url))
                    .withBoolean("getHtmlTitle", false).navigation();
        });
        // The footer, shown after the last card, opens the brand list screen.
        footer.setOnClickListener(v -> {
            ARouter.getInstance().build("/me/activity/BrandListOpenActivity").navigation();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadCards();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadCards();
    }

    /**
     * Starts a load only while canLoad is still true; after any loadCards call, including those
     * from refresh or load more, it does nothing.
     */
    public void loadIfAvailable() {
        if (canLoad) loadCards();
    }

    public final void loadCards() {
        canLoad = false;
        ECardPageParam param = new ECardPageParam();
        // The request's page field takes the inherited pageNum, while its pageNum field takes
        // pageSize, e.g. 30.
        param.page = pageNum;
        param.pageNum = pageSize;
        ApiClient.getInstance().createService(EcardApi.class)
                .getMyCards(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<WalletMyCardsBean>() {
                    @Override
                    public void onSuccess(WalletMyCardsBean result) {
                        List<WalletMyCardsBean.Cards> list = result.list;
                        // If the adapter is gone, the response is dropped.
                        if (adapter == null) return;
                        // isRefresh, held by the base class, decides whether this page replaces
                        // the list or is appended after the cards already shown.
                        if (isRefresh) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        finishRefreshLayout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only end the refresh or load-more animation; the list keeps what
                        // it already shows.
                        finishRefreshLayout();
                    }
                });
    }

    @Override
    @Nullable
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returning null supplies no divider between cards.
        return null;
    }

    /**
     * Binds each WalletMyCardsBean.Cards to the item_payment layout.
     */
    public class CardAdapter extends BaseQuickAdapter<WalletMyCardsBean.Cards, BaseViewHolder> {
        public CardAdapter() {
            super(R.layout.item_payment);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, WalletMyCardsBean.Cards cards) {
            // The price is the card's score passed through PriceFormatter, with a ￥ prefix.
            baseViewHolder.setText(R.id.tv_title, cards.title)
                    .setText(R.id.tv_price, "￥" + PriceFormatter.format(cards.score));
            RCImageView ivBg = baseViewHolder.getView(R.id.iv_bg);
            // The background corner radius is 10 dp, converted to pixels for the current screen
            // density.
            ivBg.setRadius(SizeUtils.dp2px(10f));
            ImageLoader.loadWithDefaults(0, getContext(), ivBg, cards.cover);
            ImageView ivLogo = baseViewHolder.getView(R.id.iv_logo);
            ImageLoader.loadWithDefaults(3, getContext(), ivLogo, cards.logo);
        }
    }
}
