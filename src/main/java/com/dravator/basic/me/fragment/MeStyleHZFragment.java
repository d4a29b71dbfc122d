/*
 * Builds the "me" page. It draws a user header from the stored session and a green-coin strip from
 * the presenter. It fills four server-configured channel rows and shows brand and e-card figures
 * pushed over EventBus. Clicks go to native routes or web pages. The presenter is created in
 * initData, used by updateUserViews and loadUserInfoDetail, and released in onDestroy, so those
 * calls only work between the two. Callback methods fill the URL fields (greenUrl, orderUrl,
 * linkUrlBill and the rest), and onViewClicked reads them. Until a callback has arrived, a URL is
 * null and the matching click does nothing past the login check.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.ad.AdUserInfo;
import com.dravator.basic.dao.model.response.appService.MediaHomeFollowBean;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.hz.BrandData;
import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.GreenCoinResponse;
import com.dravator.basic.dao.model.response.user.BrandBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;

import app.advert.ChannelUtil;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ChannelCenterCardAdapter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import valtazo.LoginViewBinder;

import statistics.StatisticsManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader;
import app.util.AppUtils;
import app.util.PriceFormatter;
import app.util.DensityUtils2;
import app.util.SpUtils;

import app.user.UserSession;

import app.api2.IntegralEndpoints;

import app.util2.ChannelNavigator;
import app.util2.WalletRepository;
import app.util2.CoverImageLoader;

import app.jsbridge2.SchemeRouter;

import dialog.AlertDialog;

/**
 * ARouter registers the fragment under this path, so other modules can build it through the router
 * without a compile-time dependency.
 */
@Route(path = "/me/meStyleHZFragment")
public class MeStyleHZFragment extends BaseFragment implements LoginWrapper.View {

    /**
     * The cash, green, withdraw and income links are set only by handleGreenCoinRequest, from list
     * positions 0 to 3; the ll_cash, ll_green, ll_withdraw and ll_income clicks open them.
     */
    public String cashUrl;
    public String greenUrl;
    public String withdrawUrl;
    public String incomeUrl;
    /**
     * orderUrl and consumeUrl are set only by refreshBrand when the mall block is shown; the
     * ll_order and ll_scan clicks open them.
     */
    public String orderUrl;
    public String consumeUrl;
    /**
     * brandUrl is overwritten on every BrandData event, including with null, and the
     * ll_my_income_click click opens it.
     */
    public String brandUrl;

    /**
     * ButterKnife binds each annotated field to the view with the given id during the base
     * fragment's binding, so these fields are null before that and must not be touched earlier.
     */
    @BindView(12129)
    public ImageView ivUserLogo;
    @BindView(11995)
    public ImageView iv_income;
    @BindView(11996)
    public ImageView iv_income_bg;
    @BindView(12134)
    public ImageView iv_wallet_bg;
    @BindView(12138)
    public ImageView iv_withdraw;

    /**
     * These four links come from applyAdUserInfo; each ll_ad_* click (and ll_throw_add for
     * linkUrlHome) checks its link for emptiness before opening it.
     */
    public String linkUrlBalance;
    public String linkUrlBill;
    public String linkUrlCoupon;
    public String linkUrlHome;

    @BindView(12303)
    public View llEcardLayout;
    @BindView(12336)
    public View llMallLayout;
    @BindView(12287)
    public LinearLayout llMore;
    @BindView(12255)
    public View ll_content;
    @BindView(12295)
    public View ll_money;
    @BindView(12297)
    public View ll_my_income;
    @BindView(12337)
    public View ll_sight;
    @BindView(12850)
    public RecyclerView rvCard;
    @BindView(12859)
    public RecyclerView rvMore;
    @BindView(12856)
    public RecyclerView rv_life;
    @BindView(12860)
    public RecyclerView rv_news;
    @BindView(12862)
    public RecyclerView rv_service;
    @BindView(13198)
    public TextView tvBalanceGo;
    @BindView(13201)
    public TextView tvBalanceNum;
    @BindView(13203)
    public TextView tvBankNum;
    @BindView(13232)
    public TextView tvCardNum;
    @BindView(13147)
    public TextView tvMyVerifyGo;
    @BindView(13148)
    public TextView tvMyVerifyState;
    @BindView(13718)
    public TextView tvUsername;
    @BindView(13162)
    public TextView tv_ReplyNum;
    @BindView(13167)
    public TextView tv_ad_balance;
    @BindView(13168)
    public TextView tv_ad_coupon;
    @BindView(13195)
    public TextView tv_availableMoney;
    @BindView(13199)
    public TextView tv_balance_new;
    @BindView(13200)
    public TextView tv_balance_new_label;
    @BindView(13210)
    public TextView tv_birthday_amount;
    @BindView(13236)
    public TextView tv_cash_label;
    @BindView(13237)
    public TextView tv_cash_profit;
    @BindView(13280)
    public TextView tv_coupon_amount;
    @BindView(13319)
    public TextView tv_ecard_amount;
    @BindView(13375)
    public TextView tv_green_label;
    @BindView(13376)
    public TextView tv_green_profit;
    @BindView(13386)
    public TextView tv_income_label;
    @BindView(13459)
    public TextView tv_need_send_num;
    @BindView(13509)
    public TextView tv_paycard_amount;
    @BindView(13580)
    public TextView tv_return_num;
    @BindView(13615)
    public TextView tv_shop_time;
    @BindView(13617)
    public TextView tv_shouyin;
    @BindView(13667)
    public TextView tv_today_amount;
    @BindView(13668)
    public TextView tv_today_amount1;
    @BindView(13669)
    public TextView tv_today_order_Num;
    @BindView(13670)
    public TextView tv_today_order_Num1;
    @BindView(13732)
    public TextView tv_withdraw_label;
    @BindView(13734)
    public TextView tv_yesterdayMoney;

    /**
     * Created in initPresenter unless setPresenter already supplied one; nulled in onDestroy.
     */
    public LoginWrapper.Presenter presenter;

    /**
     * Wall-clock milliseconds of the last user-detail request that passed the throttle. It starts
     * at 0, so the first check always passes, because the current time minus 0 is far above 3000.
     */
    public long lastRefreshTime;

    /**
     * 加载广告用户信息后更新视图
     */
    private void applyAdUserInfo(AdUserInfo data) {
        // Stores the four ad links for later clicks before the two counters are written, so a
        // click after this callback has a target.
        linkUrlBill = data.linkUrlBill;
        linkUrlCoupon = data.linkUrlCoupon;
        linkUrlBalance = data.linkUrlBalance;
        linkUrlHome = data.linkUrlHome;
        tv_ad_coupon.setText(data.couponCount);
        tv_ad_balance.setText(data.balance);
    }

    /**
     * Both the logged-out check and the cast rely on the card adapter passing the ChannelBean it
     * was built with as item; logged-out users are sent to login instead of the channel.
     */
    private void onChannelClick(int position, Object item, View view) {
        if (UserSession.getInstance().hasUserId()) {
            ChannelBean channelBean = (ChannelBean) item;
            ChannelNavigator.openChannel(view.getContext(), channelBean);
        } else {
            ChannelNavigator.navigateToLogin(activity);
        }
    }

    public static MeStyleHZFragment newInstance() {
        return new MeStyleHZFragment();
    }

    /**
     * 客服热线拨打确认框
     */
    public final void showHotlineDialog(String phone) {
        // The confirm button hands the number to PhoneUtils.dial; cancel and the input callback do
        // nothing, so dismissing simply closes the dialog.
        new AlertDialog.Builder(activity).setMessage("客服热线：" + phone).setPositiveText("拨打").setNegativeText("取消")
                .setCallback(new AlertDialog.Callback() {
            @Override
            public void onConfirm() {
                PhoneUtils.dial(phone);
            }

            @Override
            public void onCancel() {}

            @Override
            public void onInput(String text) {}
        }).build().show();
    }

    public final void loadMediaFollow() {
        WalletRepository.INSTANCE.loadMediaInfo(followBean -> onFollowLoaded(followBean));
    }

    /**
     * 加载广告用户信息
     */
    public final void loadAdUserInfo() {
        WalletRepository.INSTANCE.loadAdUserInfo(data -> applyAdUserInfo(data));
    }

    public final void openPersonalPage() {
        // Both preferences must be present: the flag must be true and the URL non-empty, otherwise
        // the method returns without navigating.
        boolean hasPersonalPage = SpUtils.getBoolean(AppUtils.getContext(), "hasPersonalPage", false);
        String pageUrl = SpUtils.getString(AppUtils.getContext(), "hasPersonalPageUrl");
        if (hasPersonalPage && !TextUtils.isEmpty(pageUrl)) {
            if (pageUrl.startsWith("openMediaHome://")) {
                ARouter.getInstance().build("/me/PersonHomeActivity").navigation();
            } else {
                // The user id is joined with & when the URL already has a query and with ?
                // otherwise. For example, a page path with no query and user 7 becomes
                // path?userId=7, while path?a=1 becomes path?a=1&userId=7.
                String url = pageUrl.contains("?")
                        ? pageUrl + "&userId=" + UserSession.getInstance().getUserId()
                        : pageUrl + "?userId=" + UserSession.getInstance().getUserId();
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url))
                        .withBoolean("getHtmlTitle", true).navigation();
            }
        }
    }

    public final void openWebUrl(String url) {
        // The login check comes first, so a logged-out user is sent to login even when url is
        // empty or null.
        if (!UserSession.getInstance().hasUserId()) {
            //登录信息
            ChannelNavigator.navigateToLogin(activity);
            return;
        }
        // An empty or null url after login is silently ignored, which covers links whose callback
        // has not arrived yet.
        if (!TextUtils.isEmpty(url)) {
            WebBean webBean = new WebBean(4, "", url);
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).navigation();
        }
    }

    public final void initCardChannels() {
        // Four fixed cards are built locally instead of loaded from the server. The order, comment
        // and coupon pages get ?hideTopView=1 appended; the shop home page is used as returned.
        List<ChannelBean> cardList = new ArrayList<>();
        ChannelBean orderCard = new ChannelBean("icon_hz_order.png", "我的订单");
        orderCard.setSourceType("inner");
        orderCard.setChannelType(5);
        orderCard.setLinkUrl(IntegralEndpoints.INSTANCE.getMinePath() + "?hideTopView=1");
        cardList.add(orderCard);
        ChannelBean commentCenterCard = new ChannelBean("icon_hz_judge.png", "评价中心");
        commentCenterCard.setSourceType("inner");
        commentCenterCard.setChannelType(5);
        commentCenterCard.setLinkUrl(IntegralEndpoints.INSTANCE.getCommentCenterPath() + "?hideTopView=1");
        cardList.add(commentCenterCard);
        ChannelBean couponCard = new ChannelBean("icon_hz_ticket.png", "券红包");
        couponCard.setSourceType("inner");
        couponCard.setChannelType(5);
        couponCard.setLinkUrl(IntegralEndpoints.INSTANCE.getCouponPath() + "?hideTopView=1");
        cardList.add(couponCard);
        ChannelBean shopCard = new ChannelBean("icon_hz_shop.png", "商城");
        shopCard.setSourceType("inner");
        shopCard.setChannelType(5);
        shopCard.setLinkUrl(IntegralEndpoints.INSTANCE.getHomePagePath());
        cardList.add(shopCard);
        BaseNewsListAdapter newsListAdapter = new ChannelCenterCardAdapter(context, cardList);
        rvCard.setAdapter(newsListAdapter);
        // Card clicks go through onChannelClick, which gates on login before opening the channel.
        newsListAdapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, view) -> onChannelClick(position, item, view));
    }

    /**
     * 初始化 presenter
     */
    public final void initPresenter() {
        // Router injection runs before the presenter is made, and an existing presenter, for
        // example one passed in through setPresenter, is kept rather than replaced.
        ARouter.getInstance().inject(this);
        if (presenter == null) {
            presenter = new LoginPresenter(getContext(), this);
        }
        // Starts the card data load alongside presenter setup, so it runs once per fragment
        // initialisation and again on each login event.
        WalletRepository.INSTANCE.loadCardData();
    }

    public final void loadLifeChannels() {
        ChannelListParams params = new ChannelListParams();
        // The code string selects which server-configured channel list is returned; each row on
        // this page uses its own code.
        params.setCode("life");
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            // Life row clicks: logged-out users go to login. Items with source type link open in
            // the web page with title fetching and the open animation; every other source type
            // goes through ChannelNavigator.
            private void onItemClick(int position, Object item, View view) {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.navigateToLogin(activity);
                } else {
                    ChannelBean channelBean = (ChannelBean) item;
                    if (channelBean.getSourceType().equals("link")) {
                        ARouter.getInstance().build("/main/url")
                                .withParcelable("web_bean", new WebBean(4, "", channelBean.getLinkUrl()))
                                .withBoolean("getHtmlTitle", true)
                                .withTransition(com.dravator.basic.core.R.anim.activity_open,
                                        com.dravator.basic.core.R.anim.activity_un_anim)
                                .navigation();
                    } else {
                        ChannelNavigator.openChannel(view.getContext(), channelBean);
                    }
                }
            }

            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                // The row is hidden when the list is null or empty, and also when context is null,
                // which happens if the reply lands after the fragment lost its context.
                if (list != null && !list.isEmpty() && context != null) {
                    rv_life.setVisibility(View.VISIBLE);
                    BaseNewsListAdapter adapter = new ChannelCenterCardAdapter(context, list);
                    adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, view) -> onItemClick(position, item, view));
                    rv_life.setAdapter(adapter);
                } else {
                    rv_life.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadMoreChannels() {
        ChannelListParams params = new ChannelListParams();
        // Unlike the other rows, this one toggles the llMore container rather than the
        // RecyclerView itself, so any header inside the container hides with it.
        params.setCode("xinhua_center_son2_temp");
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            private void onItemClick(int position, Object item, View view) {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.navigateToLogin(activity);
                } else {
                    ChannelBean channelBean = (ChannelBean) item;
                    // 电话链接取 "tel:" 之后的号码
                    if (channelBean.getLinkUrl().startsWith("tel:")) {
                        String phone = channelBean.getLinkUrl().substring(4).replace("/", "");
                        showHotlineDialog(phone);
                        return;
                    }
                    ChannelNavigator.openChannel(view.getContext(), channelBean);
                }
            }

            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                if (list != null && !list.isEmpty() && context != null) {
                    llMore.setVisibility(View.VISIBLE);
                    BaseNewsListAdapter adapter = new ChannelCenterCardAdapter(context, list);
                    adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, view) -> onItemClick(position, item, view));
                    rvMore.setAdapter(adapter);
                } else {
                    llMore.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadNewsChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("mine_news");
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            // News row clicks send link items to SchemeRouter.openUrl rather than straight to the
            // web page route, so the scheme router decides how the URL opens.
            private void onItemClick(int position, Object item, View view) {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.navigateToLogin(activity);
                } else {
                    ChannelBean channelBean = (ChannelBean) item;
                    if (channelBean.getSourceType().equals("link")) {
                        SchemeRouter.openUrl(context, "", channelBean.getLinkUrl(), "", null);
                    } else {
                        ChannelNavigator.openChannel(view.getContext(), channelBean);
                    }
                }
            }

            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                if (list != null && !list.isEmpty() && context != null) {
                    rv_news.setVisibility(View.VISIBLE);
                    BaseNewsListAdapter adapter = new ChannelCenterCardAdapter(context, list);
                    adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, view) -> onItemClick(position, item, view));
                    rv_news.setAdapter(adapter);
                } else {
                    rv_news.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadServiceChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("mine_service");
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            private void onItemClick(int position, Object item, View view) {
                if (!UserSession.getInstance().hasUserId()) {
                    ChannelNavigator.navigateToLogin(activity);
                } else {
                    ChannelBean channelBean = (ChannelBean) item;
                    if (channelBean.getSourceType().equals("link")) {
                        // A link containing the text empty is a placeholder entry: it shows a
                        // short toast and opens nothing.
                        if (channelBean.getLinkUrl().contains("empty")) {
                            ToastUtils.showShort("敬请期待");
                            return;
                        }
                        SchemeRouter.openUrl(context, "", channelBean.getLinkUrl(), "", null);
                    } else {
                        ChannelNavigator.openChannel(view.getContext(), channelBean);
                    }
                }
            }

            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                List<ChannelBean> list = result.getList();
                if (list != null && !list.isEmpty() && context != null) {
                    rv_service.setVisibility(View.VISIBLE);
                    BaseNewsListAdapter adapter = new ChannelCenterCardAdapter(context, list);
                    adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, view) -> onItemClick(position, item, view));
                    rv_service.setAdapter(adapter);
                } else {
                    rv_service.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadBackgroundImages() {
        // Both background views get the same size parameters before their drawables are set, so
        // the two cards keep matching proportions.
        CoverImageLoader.getInstance().adjustSize(context, iv_wallet_bg, 2, "173:164", 14);
        CoverImageLoader.getInstance().adjustSize(context, iv_income_bg, 2, "173:164", 14);
        iv_wallet_bg.setImageResource(R.drawable.ic_wallet_bg);
        iv_income_bg.setImageResource(R.drawable.ic_income_bg);
    }

    /**
     * 刷新用户数据
     */
    public final void refreshUserData() {
        // Always passes true, so the 3-second detail throttle applies to every caller of this
        // method, including onResume and handleUserInfo.
        updateUserViews(true);
    }

    /**
     * Redraws the header from the stored user. isCheck true applies the 3-second throttle to the
     * detail request; false always requests.
     */
    public final void updateUserViews(boolean isCheck) {
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        // The green-coin request is sent on every redraw, logged in or not, and throttled or not.
        // Its reply lands in handleGreenCoinRequest. This line throws if the presenter is null,
        // for example after onDestroy.
        presenter.getGreenCoin();
        // A missing user or an empty id counts as logged out: the verify views are hidden and the
        // header shows the login prompt and the default avatar.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getId())) {
            tvMyVerifyState.setVisibility(View.GONE);
            tvMyVerifyGo.setVisibility(View.GONE);
            tvUsername.setText(getResources().getString(R.string.me_login_register));
            ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
        } else {
            // 3 秒内的重复刷新忽略
            boolean throttled = isCheck && System.currentTimeMillis() - lastRefreshTime < 3000;
            // The timestamp moves only when the request will be sent, so the window runs from the
            // last request rather than the last call. With the last request at 10,000 ms, a call
            // at 11,500 is throttled (a gap of 1,500) and one at 13,500 is not (a gap of 3,500).
            if (!throttled) {
                lastRefreshTime = System.currentTimeMillis();
            }

            tvUsername.setText(userInfoBean.getUsername());
            // Without a head image the view is cleared through ImageLoader and given the default
            // avatar. Otherwise the URL is loaded with the default avatar passed for both drawable
            // arguments.
            if (TextUtils.isEmpty(userInfoBean.getHeadimg())) {
                ImageLoader.clearImage(activity, ivUserLogo);
                ivUserLogo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
            } else {
                ImageLoader.loadWithPlaceholders(3, getContext(), ivUserLogo, userInfoBean.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
            }

            tvMyVerifyState.setVisibility(View.VISIBLE);
            tvMyVerifyGo.setVisibility(View.VISIBLE);

            // A verify state of 0 means not verified and any other value means verified. The icon
            // is cleared here because this TextView may still hold the check icon from an earlier
            // verified draw.
            if (userInfoBean.getVerifyState() == 0) {
                tvMyVerifyState.setText("未实名");
                tvMyVerifyGo.setText("去实名");
                tvMyVerifyGo.setVisibility(View.VISIBLE);
                tvMyVerifyState.setCompoundDrawables(null, null, null, null);
            } else {
                tvMyVerifyState.setText("已实名>");
                tvMyVerifyGo.setText("实名信息");
                tvMyVerifyGo.setVisibility(View.GONE);

                // 设置 Drawable
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_me_center_verified);
                if (drawable != null) {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // intrinsic size is set first; the null check skips the icon if the resource
                    // cannot be loaded.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvMyVerifyState.setCompoundDrawables(drawable, null, null, null);
                }
            }

            // The detail request is sent last, after the header has been drawn from stored data,
            // so the screen is filled even when the request is skipped or fails.
            if (!throttled) {
                loadUserInfoDetail(userInfoBean.getId());
            }
        }
    }

    public final void loadUserInfoDetail(String userId) {
        UserInfoParams userInfoParams = new UserInfoParams();
        // The reply arrives in handleUserInfo on success, or in handleError tagged with
        // UserInfoLogic on failure.
        userInfoParams.userId = userId;
        presenter.getUserInfoDetail(userInfoParams);
    }

    @Override
    public void handleError(boolean isRefresh, String declare, int position, String errMsg) {
        // Only failures tagged with the UserInfoLogic class name are handled. They redraw from
        // stored data, and because isCheck is false they send the detail request again without the
        // throttle.
        if (declare.equals(UserInfoLogic.class.getName())) {
            updateUserViews(false);
        }
    }

    /**
     * 获取绿金币路径成功
     */
    @Override
    public void handleGreenCoinRequest(BaseResponse3<List<GreenCoinResponse>> bean) {
        List<GreenCoinResponse> list = bean.getData();
        // Entries are matched by position, not by name, so fewer than four leaves every link and
        // view unchanged; entries after the fourth are ignored.
        if (list == null || list.size() < 4) return;
        GreenCoinResponse cashBean = list.get(0);
        GreenCoinResponse greenBean = list.get(1);
        GreenCoinResponse withdrawBean = list.get(2);
        GreenCoinResponse incomeBean = list.get(3);
        cashUrl = cashBean.url;
        greenUrl = greenBean.url;
        withdrawUrl = withdrawBean.url;
        incomeUrl = incomeBean.url;

        // Only the cash value goes through PriceFormatter; the green value is shown as sent.
        tv_cash_profit.setText(PriceFormatter.format(cashBean.value));
        tv_cash_label.setText(cashBean.name);

        tv_green_profit.setText(greenBean.value);
        tv_green_label.setText(greenBean.name);

        // The withdraw and income entries are shown as icons loaded with Glide tied to this
        // fragment. The income entry supplies only its icon and link, not a label.
        Glide.with(this).load(withdrawBean.img).into(iv_withdraw);
        tv_withdraw_label.setText(withdrawBean.name);

        Glide.with(this).load(incomeBean.img).into(iv_income);
    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        // A failed third-party login causes no request and no redraw here.
        if (thirdLoginResult._success) {
            loadUserInfoDetail(thirdLoginResult.getUser().getId());
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfo) {
        // The session is updated before the redraw so updateUserViews reads the new data. The
        // redraw is throttled, so a reply arriving within 3 s of its request does not trigger
        // another request.
        UserSession.getInstance().updateUserInfo(userInfo);
        refreshUserData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter must exist before the first onResume, which calls updateUserViews, so it
        // is created during data initialisation.
        initPresenter();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        loadBackgroundImages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 matches the bind-phone navigation from tvMyVerifyGo. The success page
        // opens only for RESULT_OK and when the session now reports a login.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/me/activity/PerfectRealNameSuccessActivity").navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the presenter is null, so updateUserViews and loadUserInfoDetail must not run
        // again on this instance.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Loads the four server-configured rows. The fixed cards in initCardChannels are not part
        // of this sequence.
        loadMoreChannels();
        loadLifeChannels();
        loadNewsChannels();
        loadServiceChannels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginChangedEvent) {
        // On login, the card data, the three wallet money figures and the reply count are
        // reloaded. The user header is not redrawn here.
        WalletRepository walletRepository = WalletRepository.INSTANCE;
        walletRepository.loadCardData();
        walletRepository.loadMoneyOverview(tv_shouyin, tv_availableMoney, tv_yesterdayMoney);
        walletRepository.loadReplyCount(ll_sight, tv_ReplyNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInf(ModifyUserInfoEvent event) {
        // Passes false so a profile edit always fetches fresh detail, even within 3 s of the last
        // request.
        updateUserViews(false);
    }

    /** Set at the first resume: that one loads the channel rows, later ones only refresh. */
    public boolean resumeLoaded;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads the channel rows through onLazyLoadResume, and later resumes go
        // to onResumeLoaded, so the rows are loaded once per fragment instance.
        if (resumeLoaded) {
            onResumeLoaded();
        } else {
            resumeLoaded = true;
            onLazyLoadResume();
        }
        // The detail request is throttled, so a resume within 3 s of the last refresh only redraws
        // the user views from stored data.
        refreshUserData();
        // The money overview and reply count reload on every resume, with no throttle.
        WalletRepository walletRepository = WalletRepository.INSTANCE;
        walletRepository.loadMoneyOverview(tv_shouyin, tv_availableMoney, tv_yesterdayMoney);
        walletRepository.loadReplyCount(ll_sight, tv_ReplyNum);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Later resumes only notify the statistics manager after the base class handles the event.
        StatisticsManager.getInstance().notifyResume();
    }

    /**
     * Each listed id is routed to onViewClicked by ButterKnife, which then branches on
     * view.getId() against the R.id constants, so a new clickable view needs both an id here and a
     * branch below.
     */
    @OnClick({12129, 13147, 13606, 13607,
            12237, 12244, 12234,
            12367, 13198, 13718,
            12245, 12276, 12373,
            12280, 13374, 13148,
            13180, 13439,
            12225, 12226,
            12224, 12352,
            12306, 12330, 12298,
            12260, 12259,
            12236, 12827,
            12295
    })
    @SuppressLint("InvalidR2Usage")
    public void onViewClicked(View view) {
        WebBean webBean;
        // A logged-in user tapping the avatar or name gets no action; only logged-out users are
        // sent to login.
        if (view.getId() == R.id.iv_user_logo || view.getId() == R.id.tv_username) {
            //登录信息
            if (!UserSession.getInstance().hasUserId()) {
                ChannelNavigator.navigateToLogin(activity);
            }
        } else if (view.getId() == R.id.tvMyVerifyGo) {
            UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
            // Needs a stored user with an id. Unverified users without a full login go to bind
            // phone for result 99 with BIND_PHONE false, and logged-in unverified users go to
            // real-name entry. Verified users see the success page.
            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
                if (userInfoBean.getVerifyState() == 0) {
                    if (!UserSession.getInstance().isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BIND_PHONE", false);
                        ChannelNavigator.navigateForResult(this, "/me/bindPhone", bundle, 99);
                    } else {
                        ARouter.getInstance().build("/me/activity/PerfectRealNameActivity").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/me/activity/PerfectRealNameSuccessActivity").navigation();
                }
            }
        } else if (view.getId() == R.id.ll_card) {
            //我的钱包卡包
            if (UserSession.getInstance().hasUserId()) {
                //为 0 时打开 H5 钱包
                boolean isOpenNativeWallet = SpUtils.getInt(getContext(), IntegralEndpoints.INSTANCE.getNativeWalletFlagKey(), 0) == 0;
                // The local name is true when the stored flag is 0 or absent, and that case opens
                // the web coupon list. Any other value opens the native wallet activity.
                if (isOpenNativeWallet) {
                    webBean = new WebBean(4, "钱包", IntegralEndpoints.INSTANCE.getCouponListPath() + "?hideTopView=1");
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
                } else {
                    ARouter.getInstance().build("/me/activity/WalletActivity").navigation();
                }
            } else {
                ChannelNavigator.navigateToLogin(activity);
            }
        } else if (view.getId() == R.id.ll_blank || view.getId() == R.id.ll_balance || view.getId() == R.id.ll_wallet || view.getId() == R.id.tv_balance_go) {
            //银行卡
            if (UserSession.getInstance().hasUserId()) {
                //为 0 时打开 H5 钱包
                boolean isOpenNativeWallet = SpUtils.getInt(getContext(), IntegralEndpoints.INSTANCE.getNativeWalletFlagKey(), 0) == 0;
                // Same flag and rule as the card branch, but the web case opens the zjfk page
                // instead of the coupon list.
                if (isOpenNativeWallet) {
                    webBean = new WebBean(4, "钱包", IntegralEndpoints.INSTANCE.getZjfkPath() + "?hideTopView=1");
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
                } else {
                    ARouter.getInstance().build("/me/activity/WalletActivity").navigation();
                }
            } else {
                //登录信息
                ChannelNavigator.navigateToLogin(activity);
            }
        } else if (view.getId() == R.id.tv_modify) {
            //修改个人信息
            if (UserSession.getInstance().hasUserId()) {
                ChannelNavigator.navigateTo("/me/ModifyInfoActivity");
            } else {
                ChannelNavigator.navigateToLogin(activity);
            }
        } else if (view.getId() == R.id.tv_apply) {
            //注册信息认证
            ChannelNavigator.navigateToPath("/mc/activity/RegisterCertificationActivity");
        } else if (view.getId() == R.id.tv_servicer) {
            //客服
            if (ChannelNavigator.isCustomerServiceEnabled()) {
                UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
                // A null user goes to login. The customer-service page itself is reached only when
                // ChannelNavigator reports the feature enabled; otherwise the click does nothing.
                if (userInfoBean == null) {
                    ChannelNavigator.navigateToLogin(activity);
                    return;
                }
                // The query starts with & and is appended straight to the customer-service URL.
                // The avatar (null becomes empty) and nickname are URL-encoded; uid and phone are
                // appended as returned.
                String param = "&uid=" + userInfoBean.getM2oId()
                        + "&avatar=" + URLEncoder.encode(userInfoBean.getHeadimg() == null ? "" : userInfoBean.getHeadimg())
                        + "&nickName=" + URLEncoder.encode(userInfoBean.getUsername())
                        + "&phone=" + userInfoBean.getPhone()
                        + "&showOutlinkMenu=" + 0;
                webBean = new WebBean(4, "官方客服", IntegralEndpoints.INSTANCE.getKefuUrl() + param);
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
            }
        } else if (view.getId() == R.id.tv_setting) {
            //设置
            ChannelNavigator.navigateTo("/me/activity/SettingActivity");
        } else if (view.getId() == R.id.ll_money) {
            // Both fixed wallet-style links go through openWebUrl, so they are gated on login like
            // the green-coin links below.
            String url = "https://web.example/h5-multi-page/pages/activitys/index.html#/welfare";
            openWebUrl(url);
        } else if (view.getId() == R.id.ll_green) {
            openWebUrl(greenUrl);
        } else if (view.getId() == R.id.ll_cash) {
            openWebUrl(cashUrl);
        } else if (view.getId() == R.id.ll_withdraw) {
            openWebUrl(withdrawUrl);
        } else if (view.getId() == R.id.ll_income) {
            openWebUrl(incomeUrl);
        } else if (view.getId() == R.id.ll_order) {
            // Order and scan links are not gated on login; they open only once refreshBrand has
            // supplied a non-empty URL.
            if (!TextUtils.isEmpty(orderUrl)) {
                webBean = new WebBean(4, "", orderUrl);
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
            }
        } else if (view.getId() == R.id.ll_scan) {
            if (!TextUtils.isEmpty(consumeUrl)) {
                webBean = new WebBean(4, "", consumeUrl);
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
            }
        } else if (view.getId() == R.id.tv_uid) {
            // Copies the user's M2o id to the clipboard and confirms with a toast.
            String uids = UserSession.getInstance().getUserInfo().getM2oId();
            com.blankj.utilcode.util.ClipboardUtils.copyText(uids);
            ToastUtils.showShort("复制成功");
        } else if (view.getId() == R.id.tv_green_coin) {
            if (UserSession.getInstance().hasUserId()) {
                webBean = new WebBean(4, "积分", IntegralEndpoints.INSTANCE.getIntegralH5Path() + "?hideTopView=1");
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
            } else {
                ChannelNavigator.navigateToLogin(activity);
            }
        } else if (view.getId() == R.id.ll_my_income_click) {
            if (!TextUtils.isEmpty(brandUrl)) {
                webBean = new WebBean(4, "", brandUrl);
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true).navigation();
            }
        } else if (view.getId() == R.id.tvMyVerifyState) {
            if (UserSession.getInstance().hasUserId()) {
                // Only verified users navigate from the state label; for unverified users the
                // separate go button handles the tap.
                if (UserSession.getInstance().getUserInfo().getVerifyState() != 0) {
                    ARouter.getInstance().build("/me/activity/PerfectRealNameSuccessActivity").navigation();
                }
            }
        } else if (view.getId() == R.id.ll_bill || view.getId() == R.id.ll_coupon || view.getId() == R.id.rl_wallet) {
            String wallet = "https://web.example/fingertip-meal-card/#/index";
            openWebUrl(wallet);
        } else if (view.getId() == R.id.ll_create) {
            ChannelNavigator.navigateToPath("/mc/activity/RegisterCertificationActivity");
        } else if (view.getId() == R.id.ll_ad_bill) {
            // Each ad link is checked here and again inside openWebUrl, which also applies the
            // login gate.
            if (!TextUtils.isEmpty(linkUrlBill)) {
                openWebUrl(linkUrlBill);
            }
        } else if (view.getId() == R.id.ll_ad_coupon) {
            if (!TextUtils.isEmpty(linkUrlCoupon)) {
                openWebUrl(linkUrlCoupon);
            }
        } else if (view.getId() == R.id.ll_ad_balance) {
            if (!TextUtils.isEmpty(linkUrlBalance)) {
                openWebUrl(linkUrlBalance);
            }
        } else if (view.getId() == R.id.ll_throw_add) {
            if (!TextUtils.isEmpty(linkUrlHome)) {
                openWebUrl(linkUrlHome);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_hz;
    }

    /**
     * Sticky delivery means the last posted BrandData reaches the fragment as soon as it
     * registers, not only when a new event is posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshBrand(BrandData brandData) {
        // The income block is shown for any brand event, while the e-card and mall sub-blocks each
        // need their data present and their flag equal to exactly 1.
        ll_my_income.setVisibility(View.VISIBLE);
        BrandBean brandBean = brandData.brandDataMap;
        BrandBean.EcardData ecardData = brandBean.ecardData;
        BrandBean.MallData mallData = brandBean.mallData;
        brandUrl = brandBean.brandUrl;
        // An e-card flag other than 1, or missing e-card data, hides the e-card block and leaves
        // its text views as they were.
        if (ecardData != null && brandBean.isEcardBrand == 1) {
            llEcardLayout.setVisibility(View.VISIBLE);
            tv_today_amount.setText(ecardData.todayAmount);
            tv_today_order_Num.setText(ecardData.todayOrderNum);
            tv_ecard_amount.setText(ecardData.ecardAmount);
            tv_paycard_amount.setText(ecardData.paycardAmount);
            tv_birthday_amount.setText(ecardData.birthdayAmount);
            tv_coupon_amount.setText(ecardData.couponAmount);
        } else {
            llEcardLayout.setVisibility(View.GONE);
        }
        // The mall block shows only when its data exists and isMallBrand is exactly 1.
        if (mallData != null && brandData.brandDataMap.isMallBrand == 1) {
            llMallLayout.setVisibility(View.VISIBLE);
            tv_today_amount1.setText(mallData.todayAmount);
            tv_today_order_Num1.setText(mallData.todayOrderNum);
            tv_need_send_num.setText(mallData.needSendNum);
            tv_return_num.setText(mallData.needRefundNum);
            // The order and consume links are set only when the mall block shows, so a later event
            // that hides it keeps the previous links.
            orderUrl = mallData.orderUrl;
            consumeUrl = mallData.consumeUrl;
        } else {
            llMallLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshECardData(ECardData eCardData) {
        // Also sticky. Missing card data resets the three figures to 0 and hides the new-balance
        // label; an unbound card (isBind not 1) only hides the label. No branch here shows the
        // label again.
        if (eCardData != null) {
            if (eCardData.getCardDataMap() == null) {
                tv_availableMoney.setText("0");
                tv_yesterdayMoney.setText("0");
                tv_ReplyNum.setText("0");
                tv_balance_new_label.setVisibility(View.GONE);
            } else if (eCardData.getIsBind() != 1) {
                tv_balance_new_label.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent refreshUserInfoEvent) {
        // Requests detail directly for the event's user id, with no throttle; an empty id is
        // ignored.
        if (!TextUtils.isEmpty(refreshUserInfoEvent.getUserId())) {
            loadUserInfoDetail(refreshUserInfoEvent.getUserId());
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // Called before initPresenter, this supplies the presenter that initPresenter then keeps.
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // EventBus picks this overload by event type. Of the media-check events, only
        // RELOAD_USER_UI causes a redraw, and it always requests fresh detail.
        if (event.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserViews(false);
        }
    }

    public static void onFollowLoaded(MediaHomeFollowBean followBean) {
    }

    @Override
    public void handleDraftLib(UserDeptResult userDeptResult) {
        // Draft-library, entry-list, group-login, punch, sign-in and unaudited-count replies are
        // handed to LoginViewBinder with this fragment. The other presenter callbacks below have
        // empty bodies.
        LoginViewBinder.handleDraftLib(this, userDeptResult);
    }

    @Override
    public void handleEedsEnterList(List result) {
        LoginViewBinder.handleEedsEnterList(this, result);
    }

    @Override
    public void handleFindByVerifyPhone(Boolean b) {
    }

    /**
     * 集团登录
     *
     * @param groupLoginBean 集团登录
     */
    @Override
    public void handleGroupLogin(GroupLoginBean groupLoginBean) {
        LoginViewBinder.handleGroupLogin(this, groupLoginBean);
    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse response) {
    }

    @Override
    public void handleLoginResult(LoginResult result) {
    }

    @Override
    public void handleO2oToken(O2oTokenResponse response) {
    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse response) {
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse bean) {
    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> bean) {
    }

    @Override
    public void handlePunchTheClock(CanPunchTheClockResponse response) {
        LoginViewBinder.handlePunchTheClock(this, response);
    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse contactUserResponse) {
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
    }

    @Override
    public void handleSignInActivity(SignInActivityResponse signInActivityResponse) {
        LoginViewBinder.handleSignInActivity(this, signInActivityResponse);
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult result) {
    }

    /**
     * 审核数量
     *
     * @param accountResponse 审核数量
     */
    @Override
    public void handleUnAuditNum(NumResponse accountResponse) {
        LoginViewBinder.handleUnAuditNum(this, accountResponse);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
