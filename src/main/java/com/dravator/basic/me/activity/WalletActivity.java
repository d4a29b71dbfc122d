/*
 * Runs the wallet screen. A four-page pager is driven by four tab views, and a device-verification
 * layout is shown over it when the server reports a pending device change. On start it builds the
 * pages and logs into the wallet through the repository. When login succeeds, it refreshes the
 * home card, loads the card status and puts the user's coupon count on the footer badge. The card
 * status is stored in changeDeviceState, which later switches back to the home tab read to decide
 * whether verification is shown again. Sending the password from the check dialog calls the
 * device-check API, and on success the activity restarts with the same intent.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.FragmentPagerListAdapter;
import app.api2.EcardApi;
import app.advert.DeviceIdHelper;
import app.event.ChangeDeviceEvent;
import app.util2.StatusBarUtil;
import app.util2.WalletRepository;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.network.ApiClient;
import popup.OptionListDialog;
import app.util.SpUtils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.wallet.ECardChangeDeviceParam;
import com.dravator.basic.dao.model.response.wallet.CouponBean;
import com.dravator.basic.dao.model.response.wallet.ECardStatusBean;
import com.dravator.basic.dao.model.response.wallet.ECardUserBean;
import com.dravator.basic.dao.model.response.wallet.WalletDialogBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.fragment.WalletCouponFragment;
import com.dravator.basic.me.fragment.WalletHomeFragment;
import com.dravator.basic.me.fragment.WalletMineFragment;
import com.dravator.basic.me.fragment.WalletShopFragment;
import com.dravator.basic.me.widget.NoAnimStaticViewPager;
import com.dravator.basic.me.widget.WalletPayDialog;

import dialogs.WalletAdDialog;
import dialogs.WalletFirstDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/WalletActivity")
public class WalletActivity extends BaseActivity {

    @BindView(R2.id.empty_view)
    public EmptyLayout emptyView;
    @BindView(R2.id.view_pager)
    public NoAnimStaticViewPager view_pager;
    @BindView(R2.id.layout_device_verify)
    public View layout_device_verify;
    @BindView(R2.id.home_tab_1)
    public View home_tab_1;
    @BindView(R2.id.home_tab_2)
    public View home_tab_2;
    @BindView(R2.id.home_tab_3)
    public View home_tab_3;
    @BindView(R2.id.home_tab_4)
    public View home_tab_4;
    @BindView(R2.id.tv_home_tab_1)
    public TextView tv_home_tab_1;
    @BindView(R2.id.tv_home_tab_2)
    public TextView tv_home_tab_2;
    @BindView(R2.id.tv_home_tab_3)
    public TextView tv_home_tab_3;
    @BindView(R2.id.tv_home_tab_4)
    public TextView tv_home_tab_4;
    @BindView(R2.id.main_logo)
    public ImageView main_logo;
    @BindView(R2.id.tv_foot_num)
    public TextView footNumText;
    /**
     * Read from the "goCoupon" intent extra. A value of 1 opens the coupon page at inner index 1
     * at the end of initContent. Any other value, including the default 0, stays on the home tab.
     */
    public int goCouponFlag;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public WalletHomeFragment homeFragment;
    public WalletCouponFragment couponFragment;
    public FragmentPagerListAdapter pagerAdapter;
    /**
     * Image loaded as a bitmap for the desktop shortcut when the share option is chosen.
     */
    public String iconUrl = "https://oss.example/icon/0_2022111416254180646295977.jpg";

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initContent() {
        goCouponFlag = getIntent().getIntExtra("goCoupon", 0);
        emptyView.setVisibility(View.GONE);
        homeFragment = WalletHomeFragment.getInstance();
        couponFragment = WalletCouponFragment.getInstance();
        fragments.add(homeFragment);
        fragments.add(new WalletShopFragment());
        fragments.add(couponFragment);
        fragments.add(new WalletMineFragment());
        pagerAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(pagerAdapter);
        // A limit of 4 keeps all four pages alive, so switching tabs does not recreate the
        // fragments.
        view_pager.setOffscreenPageLimit(4);
        // isFirst is true here, so the error-state guard and the home refresh are skipped. Login
        // has not finished at this point.
        changeHomeTab(0, true);
        footNumText.setVisibility(View.GONE);
        findViewById(R.id.rl_collect).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_forgot_pwd)).getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
        // Must run before any click can reach onClick, which calls checkUserDialog.show() without
        // a null check.
        initDialogs();
        bindTabClicks();
        WalletRepository.INSTANCE.loginWallet(new WalletRepository.WalletLoginCallBack() {
            @Override
            public void onSuccess(@NonNull ECardUserBean result) {
                homeFragment.mergeMyCard();
                // true lets the status load show the wallet popup, but only when no device change
                // is pending.
                requestCardStatus(true);
                ApiClient.getInstance().createService(EcardApi.class)
                        .getMyCoupons()
                        .compose(ResponseTransformers.responseTransformer())
                        .subscribe(new BaseObserver<List<CouponBean>>() {
                            @Override
                            public void onSuccess(List<CouponBean> beans) {
                                // A null or empty list hides the badge. For example, three coupons
                                // show the text "3".
                                if (beans != null && beans.size() > 0) {
                                    footNumText.setVisibility(View.VISIBLE);
                                    footNumText.setText(String.valueOf(beans.size()));
                                } else {
                                    footNumText.setVisibility(View.GONE);

                                }
                            }
                        });
            }

            // On login failure the UI stays as set above: the badge is hidden and the home tab is
            // shown.
            @Override
            public void onError(@NonNull String msg) {
            }
        });
        Glide.with(this).load("https://oss.example/fingertip-meal-card2.0/0_2023031210361074112562650.png").into(main_logo);
        main_logo.setOnClickListener(WalletActivity::openFeedbackWeb);


        // First-run flag. Its default of true shows the intro dialog once, then false is stored so
        // later launches skip the dialog.
        if (SpUtils.getBoolean(this, "isFirstWallet", true)) {
            new WalletFirstDialog(this).show();
            SpUtils.putBoolean(this, "isFirstWallet", false);
        }
        if (goCouponFlag == 1) {
            changeCouponIndex(1);
        }
    }

    /**
     * Switches to page 2 and then sets the coupon fragment's inner index. changeHomeTab may return
     * early when the home page is in its error state, but the inner index is still changed.
     */
    public void changeCouponIndex(int index) {
        changeHomeTab(2, false);
        couponFragment.changeIndex(index);
    }

    /**
     * Runs on the main thread. Only state 1 acts: it shows the verification layout. All other
     * states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDevice(ChangeDeviceEvent event) {
        if (event.state == 1) {
            updateDeviceVerify(2);

        }
    }

    /**
     * Returns at once if the views are unbound, since unbind sets them to null. For user-driven
     * switches (isFirst false), an empty-layout error type of 2 on the home fragment blocks every
     * tab change. Otherwise it clears all four tabs, hides verification, selects the tab for index
     * 0 to 3, and moves the pager to that page.
     */
    public void changeHomeTab(int index, boolean isFirst) {
        if (view_pager == null || home_tab_1 == null) return;
        if (!isFirst) {
            if (homeFragment != null && homeFragment.emptyView != null && homeFragment.emptyView.getErrorType() == 2) {
                return;
            }
        }
        home_tab_1.setSelected(false);
        home_tab_2.setSelected(false);
        home_tab_3.setSelected(false);
        home_tab_4.setSelected(false);
        layout_device_verify.setVisibility(View.GONE);
        view_pager.setVisibility(View.VISIBLE);
        switch (index) {
            case 3:
                home_tab_4.setSelected(true);
                // Pages 1 to 3 use dark status-bar icons. The home page turns them off.
                StatusBarUtil.enableDarkStatusBarIcons(this);
                break;
            case 2:
                home_tab_3.setSelected(true);
                StatusBarUtil.enableDarkStatusBarIcons(this);
                break;
            case 1:
                home_tab_2.setSelected(true);
                StatusBarUtil.enableDarkStatusBarIcons(this);
                break;
            case 0:
                home_tab_1.setSelected(true);
                StatusBarUtil.disableDarkStatusBarIcons(this);
                if (!isFirst) {
                    // Going back to home re-applies the last known device state. A stored 0 shows
                    // the pager, and any other value, for example 1, calls updateDeviceVerify(2).
                    // It then reloads the status without the popup and merges the card again.
                    updateDeviceVerify(changeDeviceState == 0 ? 1 : 2);
                    if (homeFragment != null) {
                        requestCardStatus(false);
                        homeFragment.mergeMyCard();
                    }
                }
                break;
        }
        view_pager.setCurrentItem(index);
    }

    /**
     * State 1 shows the pager. State 2 shows the verification layout and leaves the pager's
     * visibility as it was. Any other value only hides verification.
     */
    public final void updateDeviceVerify(int state) {
        layout_device_verify.setVisibility(View.GONE);
        switch (state) {
            case 1:
                view_pager.setVisibility(View.VISIBLE);
                break;
            case 2:
                layout_device_verify.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends the device token and the password to the device check. No error handler is overridden
     * here. On success, the check dialog is dismissed if it is showing, and the activity is
     * finished and started again with its own intent, so all state reloads from the start.
     */
    public final void changeDeviceWithPassword(String password) {
        pagerAdapter.notifyDataSetChanged();
        ECardChangeDeviceParam param = new ECardChangeDeviceParam();
        param.deviceToken = DeviceIdHelper.getDeviceId2();
        param.password = password;
        ApiClient.getInstance().createService(EcardApi.class)
                .checkDevice(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object resp) {

                        if (checkUserDialog != null && checkUserDialog.isShowing()) {
                            checkUserDialog.dismiss();
                        }
                        // finish comes before startActivity so that the new instance replaces this
                        // one and does not stack on top of it.
                        finish();
                        startActivity(getIntent());

                    }
                });
    }

    /**
     * The last isChangeDevice value from the card status. It stays 0 until a status arrives, so
     * any switch to home before then shows the pager.
     */
    public int changeDeviceState;

    /**
     * isShowDialog is passed through to handleCardStatus. Login passes true; switching to the home
     * tab passes false.
     */
    public final void requestCardStatus(boolean isShowDialog) {
        WalletRepository.INSTANCE.loadWalletStatus(bean -> {
            handleCardStatus(isShowDialog, bean);
        });
    }

    /**
     * The assignment inside the condition stores the flag for later home-tab switches. A value of
     * 1 shows verification and skips the popup. Any other value shows the pager and, if
     * isShowDialog is true, loads the popup.
     */
    private void handleCardStatus(boolean isShowDialog, ECardStatusBean bean) {
        // A pending device change requires verification before the wallet is shown
        if ((changeDeviceState = bean.isChangeDevice) == 1) {
            updateDeviceVerify(2);
        } else {
            updateDeviceVerify(1);
            if (isShowDialog) {
                WalletRepository.INSTANCE.loadWalletPopup(this::showWalletDialog);
            }
        }
    }

    /**
     * The ad dialog is shown only when the popup has a non-empty cover. Otherwise nothing is
     * shown.
     */
    private void showWalletDialog(WalletDialogBean bean) {
        if (!TextUtils.isEmpty(bean.cover)) {
            WalletAdDialog dialog = new WalletAdDialog(this);
            dialog.showAd(bean);
        }
    }

    public WalletPayDialog checkUserDialog;

    /**
     * checkUserDialog is created only once because of the null check. shareDialog is rebuilt on
     * every call with one option, whose label must match the literal that onShareItemSelected
     * tests for.
     */
    public final void initDialogs() {
        if (checkUserDialog == null) {
            checkUserDialog = new WalletPayDialog(this, pass -> {
                changeDeviceWithPassword(pass);
            });
        }

        shareDialog = new OptionListDialog(this, item -> {
            onShareItemSelected(item);
        });
        List<String> list = new ArrayList<>();
        list.add("添加到桌面");
        shareDialog.setItems(list);
    }

    /**
     * Tabs 1 to 4 map to pager indexes 0 to 3, and each click is a user switch with isFirst false.
     */
    public final void bindTabClicks() {
        home_tab_1.setOnClickListener(this::onHomeTab1Click);
        home_tab_2.setOnClickListener(this::onHomeTab2Click);
        home_tab_3.setOnClickListener(this::onHomeTab3Click);
        home_tab_4.setOnClickListener(this::onHomeTab4Click);
    }

    @Override
    public void onBackPressed() {
        // While the home fragment shows its pay code, back restarts the activity with the same
        // intent instead of leaving the screen.
        if (homeFragment != null && homeFragment.isShowPayCode) {
            finish();
            startActivity(getIntent());
            return;
        }
        super.onBackPressed();
    }

    public OptionListDialog shareDialog;

    /**
     * Called through the generated view binding's debounced listeners. The forgot-password link
     * opens a web page through the router, passing getHtmlTitle as true.
     */
    @OnClick({R2.id.tv_check_user, R2.id.tv_forgot_pwd, R2.id.iv_close, R2.id.iv_option})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_check_user) {
            checkUserDialog.show();
        } else if (id == R.id.tv_forgot_pwd) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean",
                            new WebBean(
                                    4,
                                    "钱包",
                                    "http://frontend.example/fingertip-meal-card2.0/#/forgetPass"))
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_option) {
            // Guarded because shareDialog is created only in initDialogs.
            if (shareDialog != null) {
                shareDialog.show();
            }
        }
    }


    private void onHomeTab4Click(View v) {
        changeHomeTab(3, false);
    }

    private void onHomeTab3Click(View v) {
        changeHomeTab(2, false);
    }


    private void onHomeTab2Click(View v) {
        changeHomeTab(1, false);
    }

    private void onHomeTab1Click(View v) {
        changeHomeTab(0, false);
    }

    /**
     * It is static with a View parameter so it can be used directly as the logo's click listener.
     * It opens the feedback web page through the router with an empty title and getHtmlTitle set
     * to true.
     */
    public static void openFeedbackWeb(View v) {
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean",
                        new WebBean(
                                4,
                                "",
                                "http://feedback.example/#/home"))
                .withBoolean("getHtmlTitle", true)
                .navigation();
    }

    /**
     * Only the single option label set in initDialogs acts. It loads iconUrl as a bitmap into
     * ShareBitmapTarget, which creates the shortcut once the bitmap is ready. Other items are
     * ignored.
     */
    private void onShareItemSelected(String item) {
        if ("添加到桌面".equals(item)) {
            Glide.with(context).
                    asBitmap().
                    load(iconUrl).
                    into(new ShareBitmapTarget(this));
        }
    }

}
