/*
 * Drives the wallet home screen, which has two jobs. On every resume it fetches two card lists in
 * parallel and merges them with e-cards placed first. It then shows one pager page per card plus a
 * trailing options page, with a background-image pager and a dot indicator kept in step. When
 * showPayCode asks for a payment code, requestPayCode fetches one for currentCard and draws it as
 * a QR and bar code, and the result is polled. An interval timer repeats the request while
 * isShowPayCode stays true. A result asking for a password opens a dialog whose entry is confirmed
 * and then polled until success.
 */
package com.dravator.basic.me.fragment;

import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;

import app.me.adapter.FragmentPagerListAdapter;
import app.me.adapter.ImagePagerAdapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.wallet.BaseECardParam;
import com.dravator.basic.dao.model.params.wallet.ECardPageParam;
import com.dravator.basic.dao.model.params.wallet.PayCodeParam;
import com.dravator.basic.dao.model.response.wallet.CodePayResult;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.dao.model.response.wallet.WalletMyCardsBean;
import com.dravator.basic.dao.model.response.wallet.WalletPayCodeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.activity.WalletActivity;
import com.dravator.basic.me.widget.SwipeEnableViewPager;
import com.dravator.basic.me.widget.WalletPayDialog;

import com.bumptech.glide.Glide;

import app.advert.DeviceIdHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dialogs.CardSelectDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import io.reactivex.disposables.Disposable;

import app.util.BitmapTransformHelper;
import app.util.ClickUtils;
import app.util.CountDownUtils;
import app.util.DensityUtils;
import app.util.DensityUtils2;
import app.util.Logger;

import io.reactivex.schedulers.Schedulers;

import app.api2.EcardApi;

import app.util2.WalletRepository;

import app.event.UserInfoChangedEvent;

import dialog.DialogHelper;

public class WalletHomeFragment extends BaseFragment {
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    /**
     * Assigned only in buildCardList, from the my-cards response alone (not the merged list), and
     * handed to the card-select dialog. It stays null until a my-cards response with data arrives.
     */
    public List<MyCardBean> cards;
    /**
     * Set true in mergeMyCard before the requests start and cleared in both onNext and onError, so
     * onResume calls never run overlapping loads.
     */
    public boolean isLoadingCards = false;  // 是否正在加载数据，防止多次请求
    /** Cards asked for in one page of the member-card list. */
    public int pageSize = 20;
    @BindView(R2.id.iv_wallet_bg)
    public ImageView walletBgImg;
    @BindView(R2.id.view_pager)
    public SwipeEnableViewPager viewPager;
    @BindView(R2.id.view_pager_bg)
    public SwipeEnableViewPager viewPagerBg;
    @BindView(R2.id.indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.tv_name)
    public TextView nameText;
    @BindView(R2.id.iv_bar_code)
    public ImageView barCodeImg;
    @BindView(R2.id.iv_qr_code)
    public ImageView qrCodeImg;
    @BindView(R2.id.iv_logo)
    public ImageView logoImg;
    @BindView(R2.id.tv_refresh)
    public View refreshText;
    @BindView(R2.id.tv_card_name)
    public TextView cardNameText;
    @BindView(R2.id.ll_pay_type)
    public View payTypeLayout;
    /**
     * Created lazily by showLoading and reused for every later request.
     */
    public Dialog loadingDialog;
    @BindView(R2.id.ll_welcome)
    public View welcomeLayout;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Timer ticks call requestPayCode only while this is true. It is cleared by mergeMyCard and by
     * the password-required branch of handlePayResult.
     */
    public boolean isShowPayCode;//是否正常展示付款码
    /**
     * Assigned only in startCountdown, and requestPayCode calls that only while this is null, so
     * one interval runs per fragment instance until onDestroy disposes it.
     */
    public Disposable timerDisposable;
    public View bottomLayout, bottomTopText;
    /**
     * Set by showPayCode or onCardSelected; requestPayCode reads it without a null check, so it
     * must be set before any code request.
     */
    public MyCardBean currentCard;
    public com.google.android.material.bottomsheet.BottomSheetBehavior<View> mBottomSheetStationBehavior;
    public View bottomSheet;

    /**
     * Built on the first pay-type click and reused, keeping its onCardSelected callback.
     */
    public CardSelectDialog cardSelectDialog;

    public static WalletHomeFragment getInstance() {
        return new WalletHomeFragment();
    }

    /**
     * Builds the pages in parallel with their backgrounds. Each card adds a recycler page and its
     * pageBgUrl, then the options page and one extra URL are appended, so 3 cards give 4 pages, 4
     * backgrounds and 4 dots. A null list only shows the wallet background; an empty list shows it
     * and yields just the options page.
     */
    public final void setupCards(List<MyCardBean> cards) {
        walletBgImg.setVisibility(cards == null || cards.size() == 0 ? View.VISIBLE : View.GONE);
        if (cards == null) return;
        fragments.clear();
        List<String> urls = new ArrayList<>();
        // 初始化卡片fragment
        for (MyCardBean item : cards) {
            WalletHomeRecyclerFragment fragment = WalletHomeRecyclerFragment.newInstance();
            fragment.setCardInfo(item);
            fragments.add(fragment);
            urls.add(item.pageBgUrl);
        }
        // 更多fragment
        urls.add("http://uploads.media.example/fingertip-meal-card/userId_0_1651801186153_bg0.png");
        fragments.add(WalletHomeOptionFragment.newInstance(cards));

        // Pages are collected first, but nothing touches the child fragment manager or the views
        // unless the fragment is attached.
        if (!isAdded()) return;
        // 初始化fragment适配器
        FragmentPagerListAdapter adapter = new FragmentPagerListAdapter(getChildFragmentManager(), this.fragments);
        viewPager.setAdapter(adapter);
        viewPagerBg.setAdapter(new ImagePagerAdapter(urls));
        // A limit equal to the page count keeps every background page loaded, so the delayed
        // background scroll never waits on an image.
        viewPagerBg.setOffscreenPageLimit(urls.size());
        // Takes the name from the first merged card, which is an e-card whenever one exists
        // because buildCardList puts those first.
        if (cards.size() > 0 && !TextUtils.isEmpty(cards.get(0).userName)) {
            nameText.setText(cards.get(0).userName);
        }
        // 初始化指示器
        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        circleNavigator.setCircleCount(urls.size());
        circleNavigator.setRadius(DensityUtils.dp2px(getContext(), 3));
        circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
        circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
        magicIndicator.setNavigator(circleNavigator);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_home;
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns early on a rapid repeat reported by ClickUtils.isFastClick(3000), or while the
     * activity's device-verify layout is visible. Otherwise it builds the request from
     * currentCard: isEcard 1 gives type "0", anything else "1", and isSubCard 1 overrides either
     * to "2"; a member card (isEcard 2, isSubCard 0) sends "1".
     */
    public final void requestPayCode() {
        // 点击过快直接返回
        if (ClickUtils.isFastClick(3000)) {
            return;
        }
        FragmentActivity mActivity = getActivity();
        if (mActivity instanceof WalletActivity && ((WalletActivity) mActivity).layout_device_verify.getVisibility() == View.VISIBLE) {
            return;
        }
        PayCodeParam param = new PayCodeParam();
        int cardType = currentCard.isEcard == 1 ? 0 : 1;//0-电子卡  1-银行卡
        cardType = currentCard.isSubCard == 1 ? 2 : cardType;//2-子卡
        param.cardCode = currentCard.bankCode;
        param.cardType = String.valueOf(cardType);
        param.deviceId = DeviceIdHelper.getDeviceId2();
        param.accId = currentCard.accId;
        showLoading();
        ApiClient.getInstance().createService(EcardApi.class).getPayCode(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<WalletPayCodeBean>() {
                    @Override
                    public void onSuccess(WalletPayCodeBean data) {
                        // Display fields come from currentCard, not the response: e-cards show the
                        // fixed balance label, other cards their bank name.
                        data.cardName = currentCard.isEcard == 1 ? "余额" : currentCard.bankName;
                        data.logo = currentCard.logo;
                        dismissLoading();

                        showPayCode2(data);
                        // The countdown is started only after the first successful code, using the
                        // server's qrValidTime as its period; later successes leave the running
                        // timer alone.
                        if (timerDisposable == null) {
                            startCountdown(data.qrValidTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * The interval has no initial delay, so it ticks at once and then every `second` seconds;
     * ticks are delivered on the main thread to refreshQrCode.
     */
    public final void startCountdown(int second) {
        // 定时刷新数据
        if (timerDisposable == null) {
            timerDisposable = Observable
                    .interval(0, second, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::refreshQrCode);
        }
    }

    /**
     * Reverses showErrorState for the pager, background pager and wallet image, leaving the bottom
     * sheet's visibility unchanged.
     */
    public final void showCardsView() {
        // 显示卡片布局
        emptyView.setErrorType(EmptyLayout.HIDE);
        viewPagerBg.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        walletBgImg.setVisibility(View.GONE);
        welcomeLayout.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(getActivity(), "加载中…", false, null);
        }
        loadingDialog.show();
    }

    /**
     * Used by mergeMyCard as the placeholder while cards load: EmptyLayout shows its loading state
     * and the pagers and bottom sheet are hidden.
     */
    public final void showErrorState() {
        // 显示错误布局
        emptyView.setErrorType(EmptyLayout.LOADING);
        viewPagerBg.setVisibility(View.GONE);
        walletBgImg.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        welcomeLayout.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.GONE);
    }

    // 显示付款码和二维码
    public final void showPayCode2(WalletPayCodeBean bean) {
        // Encodes bean.qrNo twice: a 150dp square QR code and a bar code spanning the screen width
        // at 70dp high. It then starts payment polling on bean.orderId, with each result going to
        // handlePayResult.
        int barCodeHeight = ConvertUtils.dp2px(70);
        int qrSize = ConvertUtils.dp2px(150);
        Bitmap qBitmap = BitmapTransformHelper.createQrCode(bean.qrNo, qrSize, qrSize, null, Color.BLACK);
        int barCodeWidth = DensityUtils2.getScreenWidth(getContext());
        Bitmap barBitmap = BitmapTransformHelper.createBarCode(getContext(), bean.qrNo, barCodeWidth, barCodeHeight, false);
        qrCodeImg.setImageBitmap(qBitmap);
        barCodeImg.setImageBitmap(barBitmap);
        if (!TextUtils.isEmpty(bean.cardName)) {
            cardNameText.setText(bean.cardName);
        }
        Glide.with(getContext()).load(bean.logo)
                .into(logoImg);
        WalletRepository.INSTANCE.startPayPolling(bean.orderId, payResult -> handlePayResult(bean, payResult));
    }

    /**
     * payStatus 1 stops the CountDownUtils timer and opens the success page with the order number.
     * errCode 1002 stops it too, clears isShowPayCode so timer ticks stop fetching codes, and asks
     * for the pay password. Any other result is ignored.
     */
    private void handlePayResult(WalletPayCodeBean bean, CodePayResult payResult) {
        if (payResult.payStatus == 1) {
            // 支付成功
            CountDownUtils.disposeTimer();
            ARouter.getInstance().build("/me/activity/WalletSuccessPayActivity")
                    .withString("txnNo", bean.orderId)
                    .withInt("payType", 0)
                    .navigation();
        } else if (payResult.errCode == 1002) {
            CountDownUtils.disposeTimer();
            isShowPayCode = false;
            WalletPayDialog dialog = new WalletPayDialog(getContext(), s -> verifyPayPassword(bean, s));
            dialog.show();
        }
    }

    /**
     * Sends the entered password with the order id to confirmPayment and, when it calls back,
     * starts polling the order's status.
     */
    private static void verifyPayPassword(WalletPayCodeBean bean, String password) {
        WalletRepository.INSTANCE.confirmPayment(3,
                "",
                "",
                password,
                bean.orderId,
                s -> queryPayStatus(bean, s));
    }

    // 查询订单支付状态，支付成功跳转支付成功页面
    private static void queryPayStatus(WalletPayCodeBean bean, String password) {
        // Only payStatus 1 acts, opening the same success page as handlePayResult; other results
        // leave the screen unchanged.
        WalletRepository.INSTANCE.startOrderPolling(bean.orderId, payResult -> {
            // 支付成功
            if (payResult.payStatus == 1) {
                ARouter.getInstance().build("/me/activity/WalletSuccessPayActivity")
                        .withString("txnNo", bean.orderId)
                        .withInt("payType", 0)
                        .navigation();
            }
        });
    }


    /**
     * The tick count is ignored; each tick requests a fresh code only while the pay-code mode is
     * on, and is still subject to the fast-click guard.
     */
    private void refreshQrCode(Long aLong) throws Exception {
        if (isShowPayCode) {
            requestPayCode();
        }
    }

    /**
     * Collapses the bottom sheet and records the card and mode. Pay-code mode requests a code,
     * which starts the refresh timer on first success; card-info mode stops the CountDownUtils
     * timer instead.
     */
    public void showPayCode(MyCardBean currentCard, boolean isShowPayCode) {
        mBottomSheetStationBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.currentCard = currentCard;
        this.isShowPayCode = isShowPayCode;
        if (isShowPayCode) {
            requestPayCode();
            Logger.info("展示付款码");
        } else {
            Logger.info("展示卡信息");
            CountDownUtils.disposeTimer();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Clipping off plus 40dp side padding lets neighbouring cards show at the edges, 20dp
        // apart. The background pager cannot be swiped, so it moves only when the card pager does.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(SizeUtils.dp2px(40), 0, SizeUtils.dp2px(40), 0);
        viewPager.setPageMargin(SizeUtils.dp2px(20));
        viewPagerBg.setSwipeEnabled(false);
        // The bottom sheet and its children are found here rather than bound, so they exist only
        // after initData has run.
        bottomSheet = findViewById(R.id.bottomSheet);
        bottomLayout = bottomSheet.findViewById(R.id.bottom_layout);
        bottomTopText = bottomSheet.findViewById(R.id.tv_bottom_top);
        mBottomSheetStationBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetStationBehavior.setSkipCollapsed(false);
        // 刷新点击事件
        refreshText.setOnClickListener(this::onRefreshClick);
        // 支付方式点击事件
        payTypeLayout.setOnClickListener(this::onPayTypeClick);

        // 页面监听：同步背景图片及指示器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // The background follows the card pager 150ms later, while the indicator is
                // updated at once.
                new Handler().postDelayed(() -> viewPagerBg.setCurrentItem(position, true), 150);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    // 卡片类型选择
    private void onPayTypeClick(View view) {
        // Shows only the my-cards list held in `cards`, not the merged list with member cards.
        if (cardSelectDialog == null) {
            cardSelectDialog = new CardSelectDialog(getContext(), this::onCardSelected);
        }
        cardSelectDialog.showCards(cards);
    }

    // 刷新付款码
    private void onRefreshClick(View view) {
        requestPayCode();
    }

    // 卡片切换
    private void onCardSelected(MyCardBean it) {
        // Switches the card and refreshes the code without changing isShowPayCode, so timer ticks
        // keep following the mode set by showPayCode.
        currentCard = it;
        requestPayCode();
    }

    /**
     * Skips the load when one is already running or the ecard host is empty. Otherwise it turns
     * pay-code mode off, posts a user-info change, clears the pager, shows the placeholder and
     * zips the two requests through buildCardList. Both subscriber callbacks clear the loading
     * flag.
     */
    public void mergeMyCard() {
        if (isLoadingCards) {
            return;
        }
        if (TextUtils.isEmpty(EcardApi.defaultHost.getHost())) {
            return;
        }
        isShowPayCode = false;
        isLoadingCards = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
        viewPager.setAdapter(null);
        // 加载前先显示空背景
        showErrorState();
        // 接受两个请求的数据，进行拼装
        ECardPageParam cardPageParam=new ECardPageParam();
        cardPageParam.page = 1;
        cardPageParam.pageNum = pageSize;
        Observable.zip(
                ApiClient.getInstance().createService(EcardApi.class).getMemberCards(cardPageParam).onErrorResumeNext(Observable.just(new BaseResponse3<>())),
                ApiClient.getInstance().createService(EcardApi.class).getMyCards(new BaseECardParam()).onErrorResumeNext(Observable.just(new BaseResponse3<>())),
                this::buildCardList)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MyCardBean>>() {
                    @Override
                    public void onNext(List<MyCardBean> mergedCards) {
                        showCardsView();
                        setupCards(mergedCards);
                        isLoadingCards = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        showCardsView();
                        isLoadingCards = false;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Member cards come first, each mapped to a MyCardBean with fixed backgrounds and colour,
     * isEcard 2, and its score as balance. My cards follow: e-cards (isEcard 1) are inserted at
     * index 0, others appended. Member [M1, M2] and my [B1, E1, E2] give E2, E1, M1, M2, B1. This
     * runs on the io thread and also assigns `cards`.
     */
    private List<MyCardBean> buildCardList(BaseResponse3<WalletMyCardsBean> walletCards, BaseResponse3<List<MyCardBean>> myCardsResp) throws Exception {
        List<MyCardBean> mergedCards = new ArrayList<>();
        // 1. 处理会员卡列表
        if (walletCards != null && walletCards.data != null&&walletCards.data.list!=null&&walletCards.data.list.size()>0) {
            for (WalletMyCardsBean.Cards card : walletCards.data.list) {
                MyCardBean myCardBean = new MyCardBean();
                myCardBean.pageBgUrl = "https://files.media.example/fingertip-meal-card2.0/0_2023031023240337755348531.png";
                myCardBean.cardBgUrl = "https://files.media.example/fingertip-meal-card2.0/0_2023031111574663778149090.png";
                myCardBean.fontColor = "#F0AF65";
                myCardBean.isEcard = 2;
                myCardBean.balance = card.score;
                myCardBean.bankName = card.title;
                myCardBean.logo = card.logo;
                myCardBean.brandId = card.brandId;
                mergedCards.add(myCardBean);
            }
        }

        // 2. 处理我的卡列表，电子卡排在最前
        if (myCardsResp.data != null) {
            cards = myCardsResp.data;
            for (MyCardBean myCard : cards) {
                if (myCard.isEcard == 1) {
                    mergedCards.add(0, myCard);
                } else {
                    mergedCards.add(myCard);
                }
            }
        }

        return mergedCards;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pay-code refresh interval so no ticks reach a destroyed fragment.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    // 每次可见时重新加载卡片
    @Override
    public void onResume() {
        super.onResume();
        // isLoadingCards makes repeated resumes harmless while a load is still in flight.
        mergeMyCard();
    }

    /**
     * The welcome header shows only at scroll 0. At or past scrollRange (for example 300 of 300)
     * the bottom bar gets a solid colour and its top text appears; below that the bar is
     * transparent (colour 0) and the text is hidden.
     */
    public void onScrollChanged(int scrollRange, int scrollY) {
        if (scrollY == 0) {
            welcomeLayout.setVisibility(View.VISIBLE);
        } else {
            welcomeLayout.setVisibility(View.GONE);
        }
        if (scrollY >= scrollRange) {
            bottomLayout.setBackgroundColor(Color.parseColor("#49A5EB"));
            bottomTopText.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setBackgroundColor(0);
            bottomTopText.setVisibility(View.GONE);
        }
    }

}
