/*
 * Shows one wallet card as a vertical list of two pages, snapped one page at a time: the card
 * itself (item type 1) and an empty page (type 2). setCardInfo builds that list and can run before
 * or after initData, because it only pushes the list to the adapter once the adapter exists.
 * Pulling the refresh header or scrolling shrinks the card through postCardScale and drives views
 * of the parent WalletHomeFragment. Card buttons either open routed web pages or start the chain
 * fetchCardStatus, handleCardStatus, then a device-change event, the password dialog with an
 * activity restart, or a QR scan ending in onQrCodeResult.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.dravator.basic.common.widget.TwoLevelRefreshHeaderView;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.wallet.ECardStatusBean;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.WalletActivity;
import com.dravator.basic.me.widget.SwipeEnableRecycler;
import com.dravator.basic.me.widget.WalletCardHeaderView;
import com.dravator.basic.me.widget.WalletPayDialog;

import app.event.ChangeDeviceEvent;
import app.event.UserInfoChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader;
import app.util.Logger;
import app.util.PriceFormatter;
import app.util.ViewUtils;

import app.util2.ScanHandler;
import app.util2.WalletRepository;

public class WalletHomeRecyclerFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public WalletCardHeaderView headerView;
    public SwipeEnableRecycler recyclerView;
    public CardAdapter adapter;
    public List<MyCardBean> cards = new ArrayList<>();
    /**
     * The card given to setCardInfo, which is also the first list item; the scroll listener and
     * onQrCodeResult read it, so it must be set before a scan finishes.
     */
    public MyCardBean cardInfo;

    /**
     * Writes the scale into the first list item, which is the card, and rebinds only that position
     * so convert applies it; the change is posted to the list's queue so it runs after the current
     * scroll or header callback.
     */
    public final void postCardScale(float scale) {
        try {
            recyclerView.post(() -> {
                MyCardBean data = adapter.getData().get(0);
                data.scale = scale;
                adapter.notifyItemChanged(0);
            });
        } catch (Exception ignore) {
        }
    }

    public static WalletHomeRecyclerFragment newInstance() {
        return new WalletHomeRecyclerFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        headerView = new WalletCardHeaderView(context);
        refreshLayout.setRefreshHeader(headerView);
        TwoLevelRefreshHeaderView header = new TwoLevelRefreshHeaderView(context);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                Logger.info("percent====" + percent + "offset=====" + offset);
                // Percent rises as the header is pulled, so percent 0.05 gives scale 0.95 and
                // fades the parent's welcome layout to the same alpha; convert never narrows the
                // card below 0.9.
                postCardScale(1 - percent);
                WalletHomeFragment fragment = (WalletHomeFragment) getParentFragment();
                if (fragment != null) {
                    fragment.welcomeLayout.setAlpha(1 - percent);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh starts the card status check and scan flow, and the header is
                // closed right away without waiting for that request.
                fetchCardStatus();
                refreshLayout.finishRefresh();
            }
        });
        recyclerView = (SwipeEnableRecycler) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Position 1 is the empty page: while it is the snap target, the parent pager
                // cannot swipe and nested scrolling is off. Any other result, including no
                // position, turns both back on.
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                WalletHomeFragment fragment = (WalletHomeFragment) getParentFragment();
                if (fragment != null) {
                    fragment.viewPager.setSwipeEnabled(position != 1);
                }
                if (position == 1) {
                    recyclerView.setNestedScrollingEnabled(false);
                } else {
                    recyclerView.setNestedScrollingEnabled(true);
                }
                return position;
            }

        }.attachToRecyclerView(recyclerView);
        // The scroll listener needs a range and a threshold, so it is added only when
        // ViewUtils.onLayoutReady supplies them.
        ViewUtils.onLayoutReady(recyclerView, this::addScrollListener);
        adapter.setList(cards);
        adapter.setOnItemChildClickListener(this::onCardButtonClick);

        // Cards of type 2 can neither be swiped nor pulled to refresh
        if (cardInfo != null) {
            // These flags reflect cardInfo only if setCardInfo ran before initData; a later
            // setCardInfo does not change them.
            recyclerView.setSwipeEnabled(cardInfo.isEcard != 2);
            refreshLayout.setEnableRefresh(cardInfo.isEcard != 2);
        }
    }

    /**
     * Runs on the main thread for each posted user info change and returns the list to the card
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(UserInfoChangedEvent info) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void addScrollListener(int scrollRange, int scrollThreshold) {
        recyclerView.addOnScrollListener(new ScrollListener(this, scrollRange, scrollThreshold));
    }

    /**
     * Position indexes the adapter's data, and the clicked view is one of the child ids registered
     * in the CardAdapter constructor.
     */
    private void onCardButtonClick(BaseQuickAdapter adapter, View view, int position) {
        MyCardBean myCardBean = this.adapter.getData().get(position);
        if (view.getId() == R.id.tv_pay) {
            WalletHomeFragment fragment = (WalletHomeFragment) getParentFragment();
            if (myCardBean.isEcard == 2) {
                // Type 2 cards open a recharge web page that carries the card's brandId as a query
                // parameter.
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/vipRecharge?brandId=" + myCardBean.brandId))
                        .withBoolean("getHtmlTitle", true).navigation();
            } else {
                if (fragment != null) {
                    // Other cards scroll to the empty page and turn off nested scrolling, matching
                    // the snap helper's rule for position 1; nothing happens when no parent
                    // fragment is attached.
                    recyclerView.smoothScrollToPosition(1);
                    recyclerView.setNestedScrollingEnabled(false);
                }
            }
        } else if (view.getId() == R.id.tv_scan) {
            fetchCardStatus();
        } else if (view.getId() == R.id.tv_more) {
            // The detail link goes to a brand detail page for type 2 cards and to the order list
            // for all others.
            if (myCardBean.isEcard == 2) {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/vipCardDetail?brandId=" + myCardBean.brandId))
                        .withBoolean("getHtmlTitle", true).navigation();
            } else {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "", "https://prod-app-frontend.example/fingertip-meal-card2.0/#/orderList"))
                        .withBoolean("getHtmlTitle", true).navigation();
            }
        }
    }

    public final void fetchCardStatus() {
        WalletRepository.INSTANCE.loadWalletStatus(this::handleCardStatus);
    }

    /**
     * The checks run in order: a device change comes first, then a missing payment password (isPwd
     * 0), and only a card with neither goes on to the scanner.
     */
    private void handleCardStatus(ECardStatusBean data) {
        if (data.isChangeDevice == 1) {
            EventBus.getDefault().post(new ChangeDeviceEvent(1));
        } else if (data.isPwd == 0) {
            new WalletPayDialog(getContext(), this::onPasswordSet).show();
        } else {
            ScanHandler.INSTANCE.startScan(this, this::onQrCodeResult);
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin function the scanner expects. Type 2 cards
     * URL-encode the code before putting it in a query string, while other cards pass the raw code
     * and the card's bankCode to WalletPayActivity.
     */
    private Unit onQrCodeResult(String qrCode) {
        if (cardInfo.isEcard == 2) {
            String url = "https://prod-app-frontend.example/fingertip-meal-card2.0/#/vipPay?qrCode=" + Uri.encode(qrCode);
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, "", url))
                    .withBoolean("getHtmlTitle", false).navigation();
        } else {
            ARouter.getInstance().build("/me/activity/WalletPayActivity")
                    .withString("bankCode", cardInfo.bankCode)
                    .withString("qrCode", qrCode).navigation();
        }
        return null;
    }

    /**
     * Called by the dialog with the entered password; once the repository verifies it, the wallet
     * screen is restarted.
     */
    private void onPasswordSet(String password) {
        WalletRepository.INSTANCE.verifyPayPassword(password, this::restartActivity);
    }

    /**
     * Finishes the hosting WalletActivity and starts it again with its own intent; when hosted by
     * any other activity nothing happens.
     */
    private void restartActivity(String s) {
        Activity activity = getActivity();
        if (activity instanceof WalletActivity) {
            WalletActivity walletActivity = (WalletActivity) activity;
            activity.finish();
            startActivity(walletActivity.getIntent());
        }
    }

    /**
     * Rebuilds the list as exactly two items: the given card, marked type 1 on the caller's own
     * object, and a fresh empty bean of type 2. The card must not be null, and calling again
     * replaces both items rather than adding more.
     */
    public void setCardInfo(MyCardBean cardInfo) {
        cards.clear();
        this.cardInfo = cardInfo;
        cardInfo.itemType = 1;
        MyCardBean bean = new MyCardBean();
        bean.itemType = 2;
        cards.add(cardInfo);
        cards.add(bean);
        if (adapter != null) {
            adapter.setList(cards);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_home_recycler;
    }

    /**
     * Maps item type 1 to the card layout and type 2 to an empty layout, and registers the three
     * button ids whose clicks reach onCardButtonClick.
     */
    public class CardAdapter extends BaseMultiItemQuickAdapter<MyCardBean, BaseViewHolder> {

        public CardAdapter() {
            addItemType(1, R.layout.fragment_wallet_home_card);
            addItemType(2, R.layout.empty_layout);
            addChildClickViewIds(R.id.tv_pay, R.id.tv_scan, R.id.tv_more);
        }

        /**
         * Resets every view it touches to the default state before applying the type 2 overrides,
         * because holders are reused and a previous bind may have shown the logo, name or other
         * labels.
         */
        public final void bindCard(BaseViewHolder helper, MyCardBean bean) {
            ImageView logo = helper.getView(R.id.ic_payment_logo);
            TextView name = helper.getView(R.id.tv_payment_name);
            TextView detail = helper.getView(R.id.tv_more);
            View priceLable = helper.getView(R.id.tv_price_label);
            // The balance label shows only for isEcard 1 or 2 with showBalance on. The iv_price
            // toggle is INVISIBLE rather than GONE for other cards, so it keeps its space, and its
            // selected state follows showBalance.
            priceLable.setVisibility(bean.isEcard == 1 || bean.isEcard == 2 ? (bean.showBalance ? View.VISIBLE : View.GONE) : View.GONE);
            helper.getView(R.id.iv_price).setVisibility(bean.isEcard == 1 || bean.isEcard == 2 ? View.VISIBLE : View.INVISIBLE);
            helper.getView(R.id.iv_price).setSelected(bean.showBalance);
            logo.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_card)).setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.isEcard == 0 ? 24 : 28);
            if (bean.isEcard == 1 || bean.isEcard == 2) {
                helper.setText(R.id.tv_card, bean.showBalance ? PriceFormatter.format(bean.balance) : "*****");
            }
            detail.setText("查账单 >");
            detail.setTextColor(Color.parseColor("#49A5EB"));
            helper.setText(R.id.tv_pay, "付款码");
            if (bean.isEcard == 0) {
                helper.setText(R.id.tv_card, bean.cardNo);
            } else if (bean.isEcard == 2) {
                helper.setText(R.id.tv_pay, "优惠充值");
                logo.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                ImageLoader.loadWithDefaults(3, getContext(), logo, bean.logo);
                name.setText(bean.bankName);
                detail.setText("详情 >");
                detail.setTextColor(Color.parseColor("#F0AF65"));
            }

            // An invalid or missing font color leaves the scan button background unchanged
            try {
                TextView scanText = helper.getView(R.id.tv_scan);
                Drawable background = scanText.getBackground();
                if (background instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    gradientDrawable.setColor(Color.parseColor(bean.fontColor));
                    scanText.setBackground(gradientDrawable);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Flips the balance flag on the bean itself and rebinds only the card views, so the
         * background and scale set in convert stay as they are.
         */
        private void toggleBalance(MyCardBean bean, BaseViewHolder helper, View v) {
            bean.showBalance = !bean.showBalance;
            bindCard(helper, bean);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyCardBean item) {
            if (item.itemType == 1) {
                helper.setText(R.id.tv_label, item.bankName);
                ImageView cardBg = helper.getView(R.id.iv_card_bg);
                Glide.with(WalletHomeRecyclerFragment.this.context).load(item.cardBgUrl).into(cardBg);
                bindCard(helper, item);
                // The listener is set on every bind so it captures the item and holder currently
                // shown.
                helper.getView(R.id.iv_price).setOnClickListener(v -> toggleBalance(item, helper, v));
                // Scale 0 is the unset default and leaves scaleX alone; otherwise the value is
                // floored at 0.9, so 0.75 from a long scroll still gives 0.9.
                if (item.scale != 0) {
                    cardBg.setScaleX(Math.max(item.scale, 0.9f));
                }
            }

        }


    }


}
