/*
 * Hosts one bottom tab of the main screen, chosen by the FOOT_INDEX argument from the theme's foot
 * list, as a MainViewPager of child fragments with a MagicIndicator tab strip drawn from the
 * titles list. buildFragments decides the pages from the tab's tool type. For channel-driven tabs
 * it only asks the presenter for a channel list, and the pages appear later, when
 * handleChannelResult hands the list to setChannels, which orders the channels and rebuilds
 * channels, titles, fragments and tabInfos side by side. On the first tab, a SmartRefreshLayout
 * with a TwoLevelHeader adds pull-to-refresh and a second-floor web page, and onStateChanged
 * switches the header views for each refresh state. EventBus subscribers let other screens switch
 * or rename channels, open or close the second floor, end a refresh and react to login. initData
 * must run bindTitleBar before setupViewPager, because buildFragments reads indicators from the
 * bound title bar.
 */
package com.dravator.basic.main.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.adapter.PagerAdapter2;
import app.advert.ChannelUtil;
import app.advert.SiteConfig;
import app.api2.AppConstants;
import app.jsbridge2.SchemeRouter;
import app.jsbridge2.UrlRouter;
import app.result.ActivityResultHelper;
import app.news.list.BaseImageFragment;
import app.user.UserSession;
import app.util.DensityUtils;
import app.util.DensityUtils2;
import app.util.EventNotifier;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util.ThemeManager;
import app.util.ToastUtils2;
import app.util.ViewUtils;
import app.util2.ChannelFragmentFactory;
import app.util2.ChannelNavigator;
import app.util2.ScanHandler;
import app.util2.StatusBarUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.HideTwoLevelEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.ShortVideoFullscreenSelectEvent;
import com.dravator.basic.dao.model.events.TwoLevelEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.basic.main.widget.MainViewPager;
import com.dravator.client.ClientUtils;

import state.AppStateHelper;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import statistics.StatisticsItem;

import player.PlayerManager;

import stats.LeaderStatsReporter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import web.WebViewFragments;

import link.LinkChecker;


import model.holder.ValueHolder;

/**
 * Registered with ARouter under this path so other modules can build it by route; as the
 * presenter's View it receives channel data through handleChannelResult and failures through
 * handleError.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BasePresenterFragment implements MainNewsFragmentWrapper.View {
    /**
     * Return-to-home control on the second floor; it is shown only while secondFloorHideStatus is
     * non-zero, and clicking it calls finishTwoLevel.
     */
    @BindView(R.id.toHomeText)
    public View toHomeText;
    @BindView(R.id.viewpager)
    public MainViewPager viewPager;
    /**
     * Created lazily in setupViewPager and then reused; setChannels and updatePullChannel hand it
     * new fragment lists without creating another adapter.
     */
    public PagerAdapter2 adapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.customtTitleBar)
    public CustomTitleBar customTitleBar;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.iv_publish)
    public ImageView ivPublish;
    /**
     * Header image whose top margin is moved: onTopOffsetChanged pushes it up by topOffset,
     * onTwoLevelPull clears the margin while the second floor opens, and TwoLevelFinish restores
     * it.
     */
    @BindView(R.id.topImg)
    public View topImg;
    @BindView(R.id.refresh_img)
    public ImageView refreshImg;
    @BindView(R.id.second_bg_img)
    public ImageView secondBgImg;
    @BindView(R.id.mTipsText)
    public TextView mTipsText;
    /**
     * Hint shown only in the ReleaseToTwoLevel state and hidden in the pull, release and
     * second-floor states.
     */
    @BindView(R.id.heightHeaderLayout)
    public View twoLevelLayout;
    /**
     * Holds the animated refresh image and its label, shown in the three ordinary pull and refresh
     * states.
     */
    @BindView(R.id.refresh_img_layout)
    public View refreshLayoutView;
    /**
     * Faded in to alpha 1 at TwoLevelReleased and put back to alpha 0 by finishTwoLevel, so each
     * opening fades in from transparent.
     */
    @BindView(R.id.second_floor_content)
    public View secondFloorContent;
    @BindView(R.id.srl_leader)
    public TwoLevelHeader srlLeader;
    @BindView(R.id.two_label_text)
    public TextView twoLabelText;
    @BindView(R.id.two_level_img)
    public ImageView twoLevelImg;
    @BindView(R.id.refresh_label)
    public TextView refreshLabel;
    @BindView(R.id.classicsHeader)
    public View classicsHeader;
    /**
     * Visible channels after setChannels has filtered and ordered them; entry i lines up with
     * entry i of titles, fragments and tabInfos built in the same pass.
     */
    public List<ChannelBean> channels = new ArrayList<>();
    /**
     * Argument key read in initData; a missing argument bundle or key gives tab 0.
     */
    public static final String FOOT_INDEX = "FOOT_INDEX";
    /**
     * Pages handed to the adapter; buildFragments, setChannels and updatePullChannel clear it and
     * fill it again, and getFragmentList returns this same list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * One statistics item per page, passed to the adapter with setStatistics in setupViewPager.
     */
    public List<StatisticsItem> tabInfos = new ArrayList<>();
    /**
     * Tab labels read live by the navigator adapter's getCount and getTitleView; filled by
     * setChannels or replaced by the load*Types resource arrays.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public FootListBean footBean;
    public int footIndex;
    public AppTheme appTheme;
    /**
     * Parsed from the hideSecondFloorReturn query parameter of the second-floor URL; 0 keeps the
     * return control hidden and any other value shows it.
     */
    public int secondFloorHideStatus = 0;
    public long lastClickTime = 0L;
    public static final long DEFAULT_DELAY = 500L;
    /**
     * Title-bar indicator in use. Its tag is true for the content indicator (news tab with
     * channelShow 1) and false for the top-middle one; getTitleView and createIndicator pick
     * colours only when the tag is set.
     */
    public MagicIndicator magicIndicator;
    public CommonNavigatorAdapter navigatorAdapter;
    /**
     * Injected through setPresenter or, when none was injected, created by requestChannelList;
     * onDestroy destroys it and sets it to null.
     */
    public MainNewsFragmentWrapper.Presenter presenter;
    /**
     * Page to select once setChannels has built the pages. It is set when the selected alias is
     * found, or by setCurrentPosition while no pages exist yet, and setChannels sets it back to 0
     * when it ends.
     */
    public int pendingIndex;
    /**
     * Last non-empty channel result. The channel editor, onChannelListChangeEvent and
     * renameChannel read it or change its list in place.
     */
    public ChannelListResult channelListResult;
    /**
     * Alias to select after the next setChannels; it is set to null once a matching kept channel
     * is found, so it is used once.
     */
    public String selectedAlias;
    public int currentPosition; // 当前页面位置
    /**
     * Written from currentPosition before a link channel opens another screen; scrollToSavedPage
     * moves the pager back to it so the link tab does not stay selected.
     */
    public int returnPosition; // 返回页面位置
    /**
     * True while the smallvideo_fullscreen page is selected; handleFullscreenPage uses it so
     * exitFullscreenLayout runs only when leaving that page.
     */
    public boolean fullscreenMode; // 沉浸式模式状态

    /**
     * Negative top margin for topImg, computed in onTopOffsetChanged and applied again at
     * TwoLevelFinish.
     */
    public int topOffset;
    public int topHeight;

    /**
     * Second-floor web page, reused from contentFrame when the child FragmentManager already holds
     * one, otherwise created from the stored URL.
     */
    public UrlFragment secondFloorFragment;
    /**
     * Frame animation taken from refreshImg's drawable in initSecondFloor; the drawable must be an
     * AnimationDrawable or that cast fails.
     */
    public AnimationDrawable refreshAnimation;
    /**
     * Width animator for the tips text, created on the first showTips call and reused afterwards.
     */
    public ValueAnimator tipsAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Picks this tab's foot entry, then builds the views in order: empty layout, title bar, the
     * subclass hook, pager and pages, and on the first tab the second floor and keyboard listener.
     */
    @Override
    public void initData() {
        // getInt returns 0 for a missing key. An index outside the foot list falls back to a fresh
        // entry whose tool type is news.
        footIndex = getArguments() == null ? 0 : getArguments().getInt(FOOT_INDEX);
        appTheme = AppThemeInstance.getInstance().getAppTheme();
        if (footIndex >= 0 && footIndex < appTheme.getFootList().size()) {
            footBean = appTheme.getFootList().get(footIndex);
        } else {
            footBean = new FootListBean();
            footBean.setToolType(AppTheme.ToolType.news.name());
        }
        initEmptyLayout();
        bindTitleBar();
        initExtraViews();
        setupViewPager();
        // Only the first foot tab gets the second floor and keyboard listener; other tabs switch
        // pull refresh off and hide topImg through setRefreshMargin(false).
        if (footIndex == 0) {
            initSecondFloor();
            initKeyboardListener();
        } else {
            setRefreshMargin(false);
        }
        // A channel alias left in AppConstants.PENDING_CHANNEL_ALIAS selects the first channel
        // with that alias. Pull refresh is then switched off 500 ms later on the main thread.
        String cachedAlias = AppConstants.PENDING_CHANNEL_ALIAS;
        if (!TextUtils.isEmpty(cachedAlias)) {
            for (int i = 0; i < channels.size(); i++) {
                if (cachedAlias.equals(channels.get(i).getAlias())) {
                    viewPager.setCurrentItem(i);
                    new Handler().postDelayed(() -> disableRefresh(), 500);
                    break;
                }
            }
        }
    }

    /**
     * Receives the empty ValueHolder posted by postRefreshEvent when the pager reports a vertical
     * change; the body does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startProgressOnEvent(ValueHolder valueHolder) {
    }

    /**
     * Retry from the empty layout: asks for the channel list again with useCache false and shows
     * the pager, which handleError had hidden.
     */
    private void reloadChannel(View view) {
        FootListBean footListBean = appTheme.getFootList().get(footIndex);
        requestChannelList(footListBean, false);
        viewPager.setVisibility(View.VISIBLE);
    }

    private void disableRefresh() {
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Hook called in initData after bindTitleBar and before setupViewPager, so subclass views
     * exist before pages are built.
     */
    public void initExtraViews() {
        // 可由子类实现
    }

    /**
     * The title bar reports clicks as tool type names, which onTitleBarClick dispatches.
     */
    public void bindTitleBar() {
        customTitleBar.bindTheme(appTheme, footIndex, this::onTitleBarClick);
    }

    /**
     * Starts hidden; a click on the error state calls reloadChannel.
     */
    public void initEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        emptyLayout.setOnLayoutClickListener(v -> reloadChannel(v));
    }

    /**
     * Sets up the pull header and second floor of the first tab. Whether the second floor is
     * enabled, and its label, URL and background picture, all come from values stored in
     * preferences.
     */
    public void initSecondFloor() {
        refreshAnimation = (AnimationDrawable) refreshImg.getDrawable();
        // The header offset depends on the title bar's measured height, so it is computed only
        // once the title bar has been laid out.
        ViewUtils.onLayoutReady(customTitleBar, (width, height) -> onTopOffsetChanged(width, height));
        boolean hasSecondFloor = SpUtils.getBoolean(context, "hasSecondFloor", false);
        srlLeader.setEnableTwoLevel(hasSecondFloor);
        if (hasSecondFloor) {
            String text = SpUtils.getString(context, "hasSecondFloorText", "");
            String url = SpUtils.getString(context, "hasSecondFloorUrl", "");
            String pic = SpUtils.getString(context, "hasSecondFloorPic", "");
            twoLabelText.setText(text);
            FragmentManager fragmentManager = getChildFragmentManager();
            // A fragment already held in contentFrame is reused. A new one is created only when
            // none exists and the stored URL is not empty, which keeps the same page from being
            // added twice.
            secondFloorFragment = (UrlFragment) fragmentManager.findFragmentById(R.id.contentFrame);
            if (secondFloorFragment == null && !TextUtils.isEmpty(url)) {
                WebBean webBean = new WebBean();
                webBean.setUrl(url);
                secondFloorFragment = UrlFragment.newInstance(webBean, false);
                // The status is read only when the URL text contains the key and the parsed query
                // really holds it. For example, a query of hideSecondFloorReturn=1 sets status 1
                // and shows the return control; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                if (url.contains("hideSecondFloorReturn")) {
                    Map<String, String> stringStringMap = SchemeRouter.parseQueryParams(url);
                    if (stringStringMap != null && stringStringMap.containsKey("hideSecondFloorReturn")) {
                        String hideSecondFloorReturn = stringStringMap.get("hideSecondFloorReturn");
                        Objects.requireNonNull(hideSecondFloorReturn);
                        secondFloorHideStatus = Integer.parseInt(hideSecondFloorReturn);
                        hideToSecondFloor(secondFloorHideStatus);
                    }
                }
            }
            // The isAdded check stops a reused fragment from being added to contentFrame a second
            // time.
            if (secondFloorFragment != null && !secondFloorFragment.isAdded()) {
                fragmentManager.beginTransaction()
                    .add(R.id.contentFrame, secondFloorFragment).commitAllowingStateLoss();
            }
            // With the second floor on, the stored picture fills the background; otherwise a
            // bundled drawable does.
            Glide.with(context).load(pic).into(secondBgImg);
        } else {
            Glide.with(context).load(R.drawable.image_second_floor).into(secondBgImg);
        }

        // Load-more is off. A drag rate of 0.5 moves the content half the finger distance, and
        // overscroll dragging is off so only the header reacts to pulls.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setHeaderHeight(130);
        srlLeader.setFloorRate(0f);
        toHomeText.setOnClickListener(v -> onToHomeClick(v));
        // Animated image shown in the two-level hint while the user pulls far enough to reach the
        // second floor.
        Glide.with(this).load("https://oss.example/app/1_2023081408492421662657392.gif").into(twoLevelImg);
        // One listener handles header movement, state changes and the refresh trigger for the
        // whole pull and second-floor flow.
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Fades the title bar out while the header reveals topImg. The effective title alpha
            // is 1 - min(percent, 1): at percent 0.4 the title bar is at 0.6 and topImg at 0.4. At
            // percent 1 or more the title bar becomes invisible, and below 0.03 it is forced back
            // to full opacity so a tiny drag does not dim it.
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean b, float percent, int i, int i1, int dimPixelTwoLevel) {
                Logger.info("percent=====" + percent);
                float alpha = 1 - Math.min(percent, 1);
                Logger.info("alpha======" + alpha);
                customTitleBar.setAlpha(Math.max(alpha, alpha - 0.3f));
                topImg.setAlpha(percent);
                if (alpha == 0) {
                    customTitleBar.setVisibility(View.INVISIBLE);
                } else {
                    customTitleBar.setVisibility(View.VISIBLE);
                }
                if (percent < 0.03) {
                    customTitleBar.setAlpha(1f);
                }
            }

            // Each refresh state sets which header view shows. The three pull states show the
            // refresh image and its label and make sure the frame animation runs; RefreshFinish
            // stops it.
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState before, @NonNull RefreshState after) {
                if (after == RefreshState.PullDownToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("下拉刷新");
                } else if (after == RefreshState.ReleaseToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("松开立即刷新");
                } else if (after == RefreshState.RefreshReleased) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("正在刷新");
                } else if (after == RefreshState.RefreshFinish) {
                    if (refreshAnimation.isRunning()) {
                        refreshAnimation.stop();
                    }
                } else if (after == RefreshState.ReleaseToTwoLevel) {
                    twoLevelLayout.setVisibility(View.VISIBLE);
                    refreshLayoutView.setVisibility(View.GONE);
                    VibrateUtils.vibrate(100);
                } else if (after == RefreshState.TwoLevelReleased) {
                    if (UserSession.getInstance().isLogin()) {
                        ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.GONE);
                        if (secondFloorHideStatus != 0) {
                            toHomeText.animate().alpha(1f).setDuration(500);
                            toHomeText.setVisibility(View.VISIBLE);
                        }
                        secondFloorContent.animate().alpha(1f).setDuration(500);
                    } else {
                        ChannelNavigator.goLogin(activity);
                    }
                } else if (after == RefreshState.TwoLevel) {
                    if (secondFloorHideStatus != 0) {
                        toHomeText.setVisibility(View.VISIBLE);
                    }
                    twoLevelLayout.setVisibility(View.GONE);
                    refreshLayoutView.setVisibility(View.GONE);
                    customTitleBar.setVisibility(View.INVISIBLE);
                    if (!UserSession.getInstance().isLogin()) {
                        finishTwoLevel();
                    }
                } else if (after == RefreshState.TwoLevelFinish) {
                    ViewUtils.setMargins(topImg, 0, topOffset, 0, 0);
                    ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.VISIBLE);
                    if (secondFloorHideStatus != 0) {
                        toHomeText.animate().alpha(0).setDuration(100);
                        toHomeText.setVisibility(View.GONE);
                    }
                    customTitleBar.setVisibility(View.VISIBLE);
                    secondBgImg.setVisibility(View.VISIBLE);
                }
            }

            // Only posts RefreshEvent; the refresh ends when setRefreshLayoutStatus calls
            // finishRefresh.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
        // Returning true from onTwoLevelPull lets the header open the second floor.
        srlLeader.setOnTwoLevelListener(refreshLayout -> onTwoLevelPull(refreshLayout));
    }

    /**
     * Example: a title bar 300 px high on a 3x screen gives 900 dp = 2700 px and topOffset =
     * -(2700 - 300) = -2400, so a 900 dp image would end exactly at the title bar's bottom. A
     * height of 0 falls back to 120 dp.
     */
    private void onTopOffsetChanged(int width, int height) {
        topHeight = height;
        refreshLayout.setEnableRefresh(false);
        if (topHeight == 0) {
            topHeight = SizeUtils.dp2px(120);
        }
        int hei = SizeUtils.dp2px(900);
        topOffset = -(hei - topHeight);
        ViewUtils.setMargins(topImg, 0, topOffset, 0, 0);
    }

    private void onToHomeClick(View v) {
        finishTwoLevel();
    }

    /**
     * Clears topImg's margin so the whole image shows while the floor opens; TwoLevelFinish
     * applies topOffset again.
     */
    private boolean onTwoLevelPull(RefreshLayout refreshLayout) {
        ViewUtils.setMargins(topImg, 0, 0, 0, 0);
        ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.GONE);
        return true;
    }

    /**
     * Does nothing unless the layout is in TwoLevel. Setting the content alpha to 0 first lets the
     * next TwoLevelReleased fade start from transparent.
     */
    public void finishTwoLevel() {
        if (refreshLayout.getState() == RefreshState.TwoLevel) {
            secondFloorContent.setAlpha(0f);
            srlLeader.finishTwoLevel();
        }
    }

    /**
     * Builds the pages for this tab and wires the pager. The adapter is kept across calls, the
     * offscreen limit of 10 keeps up to ten pages on each side alive, and refreshIndicator acts
     * only when buildFragments chose an indicator.
     */
    public void setupViewPager() {
        if (adapter == null) {
            adapter = new PagerAdapter2(getChildFragmentManager());
        }
        buildFragments(footIndex);
        adapter.setFragments(fragments);
        adapter.setStatistics(tabInfos);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(10);
        viewPager.setOnYChangeListener(() -> postRefreshEvent());
        refreshIndicator();
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Posts an empty ValueHolder, which startProgressOnEvent receives.
     */
    public static void postRefreshEvent() {
        EventBus.getDefault().post(new ValueHolder());
    }

    /**
     * KeyboardUtils reports the soft-input height. A height of 0 means the keyboard closed, and if
     * the second floor is open at that moment, its background image is hidden.
     */
    private void onRefreshStateChanged(int offset) {
        if (offset == 0) {
            if (refreshLayout.getState() == RefreshState.TwoLevel) {
                secondBgImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only called for the first tab; onDestroy removes the listener through the activity window.
     */
    public final void initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this::onRefreshStateChanged);
    }

    /**
     * Handles every page selection; it records the new position only after the link and fullscreen
     * checks have run.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // On a circle-site bbs tab, a selection only changes the publish button. Other tabs check
        // link channels and the fullscreen video page. Every selection with a valid title is
        // reported to statistics and the notifier, and pull refresh is switched off.
        @Override
        public void onPageSelected(int position) {
            if (SiteConfig.isCircleSite() && AppTheme.ToolType.valueOf(footBean.getToolType()) == AppTheme.ToolType.bbs) {
                updatePublishVisibility(position);
            } else {
                // currentPosition still holds the previous page here, so a link channel stores the
                // page it was reached from as returnPosition. Example: moving from page 2 to a
                // link channel at page 5 stores 2, and scrollToSavedPage returns to page 2.
                handleChannelLink(position);
                handleFullscreenPage(position);
            }
            currentPosition = position;
            if (titles != null && !titles.isEmpty() && position < titles.size()) {
                LeaderStatsReporter.getInstance().report(titles.get(position));
                EventNotifier.notifyPageSelected(titles.get(position));
                String title = titles.get(position);
                refreshLayout.setEnableRefresh(false);
            }
        }
    };

    /**
     * Goes through MainViewPager's own setter; setChannels calls it before the adapter receives
     * the new fragments.
     */
    public final void setCurrentItemQuiet(int pos) {
        viewPager.setViewPaperCurrentItem(pos);
    }

    /**
     * Fills fragments and tabInfos from the foot entry's tool type; pos is used only by
     * setupTabContent. Channel-driven branches only start loadChannelList, and their pages come
     * later through handleChannelResult. Enum.valueOf throws IllegalArgumentException for a tool
     * type name not in ToolType.
     */
    public void buildFragments(int pos) {
        fragments.clear();
        tabInfos.clear();
        switch (AppTheme.ToolType.valueOf(footBean.getToolType())) {
            case news:  // 新闻
                // channelShow 1 uses the content indicator, with tag true, and loads tabbed
                // channels.
                if (footBean.getChannelShow() == 1) {
                    customTitleBar.setupTabContent(pos);
                    magicIndicator = customTitleBar.getMagicIndicatorContent();
                    magicIndicator.setTag(true);
                    loadChannelList(footBean);
                } else if (footBean.getChannelShow() == 2) {
                    NavListBean.ChannelType channelType = findChannelType(footBean.getTopNav().getNavList());
                    if (channelType != null) {
                        if (channelType == NavListBean.ChannelType.title) {
                            Bundle bundle = new Bundle();
                            ChannelBean channelBean = new ChannelBean();
                            channelBean.setId(footBean.getChannelId());
                            channelBean.setJsonPath(null);
                            channelBean.setAlias(null);
                            bundle.putParcelable("channel", channelBean);
                            Object newsFragment = ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                            StatisticsItem info = new StatisticsItem(footBean.getToolType(), footBean.getName(), channelBean.getId());
                            tabInfos.add(info);
                            fragments.add((Fragment) newsFragment);
                        } else if (channelType == NavListBean.ChannelType.level) {
                            magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                            magicIndicator.setTag(false);
                            loadChannelList(footBean);
                        } else if (channelType == NavListBean.ChannelType.pull) {
                            loadChannelList(footBean);
                        }
                    } else {
                        TestFragment fragment = TestFragment.newInstance(footBean.getName(), null);
                        StatisticsItem info = new StatisticsItem(footBean.getToolType());
                        tabInfos.add(info);
                        fragments.add(fragment);
                    }
                } else if (footBean.getChannelShow() == 0) {
                    Bundle bundle = new Bundle();
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setId(footBean.getChannelId());
                    channelBean.setJsonPath(null);
                    channelBean.setAlias(null);
                    bundle.putParcelable("channel", channelBean);
                    Object newsFragment = ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                    StatisticsItem info = new StatisticsItem(footBean.getToolType(), footBean.getName(), channelBean.getId());
                    tabInfos.add(info);
                    fragments.add((Fragment) newsFragment);
                }
                break;
            case personal:  // 我的
                // Which me page to use depends on site config, then on whether the first tplAndTop
                // entry equals personalCover2; a null or empty list picks the default me page.
                BaseImageFragment meFragment;
                if (SiteConfig.usesMeStyleAlt()) {
                    meFragment = (BaseImageFragment) ARouter.getInstance().build("/me/meStyleHZFragment").navigation();
                } else {
                    List<String> tplAndTop = footBean.getTplAndTop();
                    if (tplAndTop == null || tplAndTop.isEmpty() ||
                        !TextUtils.equals(tplAndTop.get(0), "personalCover2")) {
                        meFragment = (BaseImageFragment) ARouter.getInstance().build("/me/meFragment").navigation();
                    } else {
                        meFragment = (BaseImageFragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
                    }
                }
                StatisticsItem infoMe = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoMe);
                fragments.add(meFragment);
                break;
            case burst:  // 爆料
                Object burstFragment = ARouter.getInstance().build("/me/burstFragment").navigation();
                StatisticsItem infoBao = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoBao);
                fragments.add((BaseImageFragment) burstFragment);
                break;
            case epaper:  // 报纸
                Object paperFragment = ARouter.getInstance().build("/main/paperFragment").navigation();
                StatisticsItem info = new StatisticsItem(footBean.getToolType());
                tabInfos.add(info);
                fragments.add((BaseImageFragment) paperFragment);
                break;
            // The plus variant hides the title bar and shows one page. Otherwise wemediaType 1
            // builds tabs, and any other type shows a single media page for the foot's channel id.
            case wemedia:  // 媒体号
                if (SiteConfig.usesPlusWemedia()) {
                    customTitleBar.setVisibility(View.GONE);
                    Object wemediaFragment = ARouter.getInstance().build("/subscribe/fragment/GuiYangPlusFragment").navigation();
                    StatisticsItem infoMediaPlus = new StatisticsItem(footBean.getToolType());
                    tabInfos.add(infoMediaPlus);
                    fragments.add((BaseImageFragment) wemediaFragment);
                } else {
                    if (footBean.getWemediaType() == 1) {
                        magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                        magicIndicator.setTag(false);
                        // Titles must be loaded first, because the loop makes one subscribe page
                        // per title, passing the title's 0-based index as type.
                        loadWemediaTypes();
                        for (int i = 0; i < titles.size(); i++) {
                            BaseImageFragment fragmentSubscribe = (BaseImageFragment) ARouter.getInstance().build("/subscribe/subscribeFragment")
                                .withInt("type", i).navigation();
                            StatisticsItem infoDy = new StatisticsItem(footBean.getToolType());
                            tabInfos.add(infoDy);
                            fragments.add(fragmentSubscribe);
                        }
                    } else {
                        ChannelBean channel = new ChannelBean();
                        channel.setId(footBean.getChannelId());
                        channel.setJsonPath(null);
                        channel.setAlias(null);
                        BaseImageFragment fragmentSubscribe = (BaseImageFragment) ARouter.getInstance().build("/subscribe/mediaFragment")
                            .withParcelable("channel", channel).navigation();
                        StatisticsItem infoMedia = new StatisticsItem(footBean.getToolType());
                        tabInfos.add(infoMedia);
                        fragments.add(fragmentSubscribe);
                    }
                }
                break;
            case topic:  // 话题
                Object topicFragment = ARouter.getInstance().build("/news/topicFragment").navigation();
                StatisticsItem infoTopic = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoTopic);
                fragments.add((BaseImageFragment) topicFragment);
                break;
            case scene:  // 直播
                BaseImageFragment fragmentLive = (BaseImageFragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").navigation();
                StatisticsItem infoLive = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoLive);
                fragments.add(fragmentLive);
                break;
            case video:  // 视频
                BaseImageFragment fragmentShortVideo = (BaseImageFragment) ARouter.getInstance().build("/news/videoFragment").navigation();
                StatisticsItem infoShortVideo = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoShortVideo);
                fragments.add(fragmentShortVideo);
                break;
            // wemediaType 3 is one rft page of type 1, 4 is one local page of type 2 from the
            // factory, 5 is a tabbed set, and any other value is a placeholder.
            case rft:
                if (footBean.getWemediaType() == 3) {
                    Object rftFragment;
                    if (SiteConfig.usesRftAltStyle() || SiteConfig.isRftAltSite()) {
                        rftFragment = ARouter.getInstance().build("/rft/rftEEDSFragment").withInt("type", 1).navigation();
                    } else {
                        rftFragment = ARouter.getInstance().build("/rft/rftFragment").withInt("type", 1).navigation();
                    }
                    StatisticsItem infoRft = new StatisticsItem(footBean.getToolType());
                    tabInfos.add(infoRft);
                    fragments.add((Fragment) rftFragment);
                } else if (footBean.getWemediaType() == 4) {
                    Bundle rftBundle = new Bundle();
                    rftBundle.putInt("type", 2);
                    Object rftLocaFragment = ChannelFragmentFactory.createRftFragment(rftBundle);
                    StatisticsItem infoRft = new StatisticsItem(footBean.getToolType());
                    tabInfos.add(infoRft);
                    fragments.add((Fragment) rftLocaFragment);
                } else if (footBean.getWemediaType() == 5) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadRftTypes();
                    // i runs from 1 to titles.size(), so the type argument is 1-based while
                    // titles.get(i - 1) reads 0-based. Position 2 comes from the factory instead
                    // of the route. Example: three titles give type 1, factory type 2, then type
                    // 3.
                    for (int i = 1; i <= titles.size(); i++) {
                        Object rftFragment = null;
                        String path;
                        if (SiteConfig.usesRftAltStyle() || SiteConfig.isRftAltSite()) {
                            path = "/rft/rftEEDSFragment";
                        } else {
                            path = "/rft/rftFragment";
                        }
                        if (i == 2) {
                            Bundle rftBundle = new Bundle();
                            rftBundle.putInt("type", 2);
                            rftFragment = ChannelFragmentFactory.createRftFragment(rftBundle);
                        } else {
                            rftFragment = ARouter.getInstance().build(path).withInt("type", i).navigation();
                        }
                        StatisticsItem infoRft = new StatisticsItem(footBean.getToolType(), titles.get(i - 1), null);
                        tabInfos.add(infoRft);
                        fragments.add((Fragment) rftFragment);
                    }
                } else {
                    TestFragment fragment = TestFragment.newInstance(footBean.getName(), null);
                    fragments.add(fragment);
                }
                break;
            // The tab name starts as the foot name and is replaced by the name of the last
            // navCenter entry in the top nav; which route is used depends on site config.
            case serve:  // 服务
                Object serveFragment;
                String tabName = footBean.getName();
                if (null != footBean.getTopNav()) {
                    List<NavListBean> navLists = footBean.getTopNav().getNavList();
                    if (navLists != null && !navLists.isEmpty()) {
                        for (NavListBean navListBean : navLists) {
                            if (navListBean != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(), navListBean.getToolType())) {
                                tabName = navListBean.getName();
                            }
                        }
                    }
                }
                if (SiteConfig.usesSjService()) {
                    serveFragment = ARouter.getInstance().build("/main/SjServiceFragment").withString("tabName", tabName).navigation();
                } else if (SiteConfig.usesGovernmentService()) {
                    serveFragment = ARouter.getInstance().build("/main/GovernmentServiceFragment").withString("tabName", tabName).navigation();
                } else if (SiteConfig.usesLjServiceList()) {
                    serveFragment = ARouter.getInstance().build("/main/LJServiceListFragment").withString("tabName", tabName).navigation();
                } else {
                    serveFragment = ARouter.getInstance().build("/main/serviceListFragment").withString("tabName", tabName).navigation();
                }
                StatisticsItem infoServe = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoServe);
                fragments.add((Fragment) serveFragment);
                break;
            case politic:
                Object politicFragment = ARouter.getInstance().build("/politics/newPoliticFragment").navigation();
                StatisticsItem infoNew = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoNew);
                fragments.add((BaseImageFragment) politicFragment);
                break;
            // The type 210 travels inside a nested Bundle stored under the key bundle.
            case paipai:
                Bundle paiBundle = new Bundle();
                paiBundle.putInt("type", 210);
                Object paiFragment = ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", paiBundle).navigation();
                StatisticsItem infoPai = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoPai);
                fragments.add((Fragment) paiFragment);
                break;
            // Adds no page, so the pager stays empty for this tool type.
            case showlive: // 视频 & 直播
                break;
            case lighthouse:
                Object navStarFragment = ARouter.getInstance().build("/me/videoListFragment").navigation(context);
                StatisticsItem info1 = new StatisticsItem(footBean.getToolType());
                tabInfos.add(info1);
                fragments.add((Fragment) navStarFragment);
                break;
            case community:
                Object studentFragment = ARouter.getInstance().build("/community/fragment/community").withBoolean("community_type", true).navigation(context);
                StatisticsItem studentFragmentinfo = new StatisticsItem(footBean.getToolType());
                tabInfos.add(studentFragmentinfo);
                fragments.add((Fragment) studentFragment);
                break;
            // On circle sites, the tabs come from the circle resource array: index 0 is the side
            // page, index 1 the question page, and later indexes the follow page. The publish
            // button needs a logged-in user and otherwise opens login.
            case bbs:   // 互动
                if (SiteConfig.isCircleSite()) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    loadStraitCircleTypes();
                    ivPublish.setVisibility(View.VISIBLE);
                    ivPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UserSession.getInstance().isLogin()) {
                                ARouter.getInstance().build("/topics/CreateDynamicsActivity").withString("PLATE_CODE", "shenbian").navigation();
                            } else {
                                ChannelNavigator.goLogin(activity);
                            }
                        }
                    });
                    for (int i = 0; i < titles.size(); i++) {
                        String path;
                        if (i == 0) {
                            path = "/topics/SideFragment";
                        } else if (i == 1) {
                            path = "/topics/QuestionAskFragment";
                        } else {
                            path = "/topics/FollowFragment";
                        }
                        Object sideFragment = ARouter.getInstance().build(path).navigation();
                        StatisticsItem infoSide = new StatisticsItem(footBean.getToolType());
                        tabInfos.add(infoSide);
                        fragments.add((Fragment) sideFragment);
                    }
                } else {
                    // Otherwise a single interaction page is chosen by the theme's interaction
                    // style: 0 picks the first style, any other value the second.
                    Object topicHdFragment;
                    if (AppThemeInstance.getInstance().getInteractionStyle() == 0) {
                        topicHdFragment = ARouter.getInstance().build("/topics/InteractionTopicFragment").navigation();
                    } else {
                        topicHdFragment = ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").navigation();
                    }
                    StatisticsItem infoTopicHd = new StatisticsItem(footBean.getToolType());
                    tabInfos.add(infoTopicHd);
                    fragments.add((Fragment) topicHdFragment);
                }
                break;
            // A channel with the foot's id and a fixed alias is built through the alias factory.
            case qmp:
                ChannelBean qmp = new ChannelBean();
                qmp.setId(footBean.getChannelId());
                qmp.setAlias("xinhua_priralor");
                Object qmpFragment = ChannelFragmentFactory.createAliasFragment(context, qmp);
                StatisticsItem infoOutlink = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoOutlink);
                fragments.add((Fragment) qmpFragment);
                break;
            // Client URLs open in WebViewFragments. Other links get the tab name appended as
            // hgWebShareTitle, joined with & when the link already has a ? and with ? otherwise;
            // for example a/b?x=1 with name N becomes a/b?x=1&hgWebShareTitle=N.
            case outlink:
                String outLinkCode = footBean.getOutLinkCode();
                Object outLinkFragment = null;
                if (ClientUtils.isClientUrl(outLinkCode)) {
                    outLinkFragment = WebViewFragments.newInstance(outLinkCode);
                } else {
                    String separator = "?";
                    if (outLinkCode.contains("?")) {
                        separator = "&";
                    }
                    String url = outLinkCode + separator + "hgWebShareTitle=" + footBean.getName();
                    WebBean webBean = new WebBean(14, footBean.getName(), url);
                    outLinkFragment = LinkChannelFragment.newInstance(webBean, true);
                }
                StatisticsItem infoOutLink = new StatisticsItem(footBean.getToolType());
                tabInfos.add(infoOutLink);
                fragments.add((Fragment) outLinkFragment);
                break;
            // Unhandled tool types show a placeholder page named after the foot entry.
            default:
                TestFragment fragment = TestFragment.newInstance(footBean.getName(), null);
                StatisticsItem info0 = new StatisticsItem(footBean.getToolType());
                tabInfos.add(info0);
                fragments.add(fragment);
                break;
        }
    }

    /**
     * Null or empty types are ignored. Dispatch is by ToolType ordinal, so reordering ToolType's
     * constants changes which branch runs, and an unknown name throws in valueOf. Only ordinals 1
     * and 15 break out of the switch and reach the channel-editor code below; every other case
     * returns.
     */
    public void onTitleBarClick(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // 按 ToolType 的序号分发点击
        int ordinal = AppTheme.ToolType.valueOf(type).ordinal();
        switch (ordinal) {
            case 1:
            case 15:
                break;
            case 3:
                ARouter.getInstance().build("/me/meActivity").navigation();
                return;
            case 4:
                // Needs a logged-in user; otherwise login opens.
                if (UserSession.getInstance().isLogin()) {
                    ARouter.getInstance().build("/me/burstActivity").navigation();
                    return;
                }
                ChannelNavigator.goLogin(activity);
                return;
            case 5:
                if (SiteConfig.isCircleSite()) {
                    ARouter.getInstance().build("/main/url").withParcelable("web_bean", new
                        WebBean(4, "", "http://epaper.example/"))
                        .withBoolean("getHtmlTitle", true).navigation();
                    return;
                }
                ChannelNavigator.openEpaper();
                return;
            // Passes the current page as a 1-based index, and whether this is the first foot tab.
            case 6:
                ChannelNavigator.openFootPage(appTheme.getFootList().get(footIndex), viewPager.getCurrentItem() + 1,
                    footIndex == 0);
                return;
            case 7:
                if (null != channelListResult && null != channelListResult.getList()) {
                    ARouter.getInstance().build("/main/selectChannelActivity").withParcelableArrayList("channel", (ArrayList) channelListResult.getList()).navigation();
                }
                return;
            case 23:
                ScanHandler.instance.start(MainFragment.this);
                return;
            case 25: {
                String url = "";
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Iterable<NavListBean> navListGarden = this.appTheme.getFootList().get(footIndex).getTopNav().getNavList();
                for (NavListBean navListBean : navListGarden) {
                    if (TextUtils.equals(navListBean.getToolType(), type)) {
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "",
                            navListBean.getName())).withBoolean("getHtmlTitle", true).navigation();
                        return;
                    }
                }
                return;
            }
            // Opens the outLinkCode of the first top-nav entry whose tool type equals the clicked
            // type; if none matches, nothing opens.
            case 28: {
                Iterable<NavListBean> navList = this.appTheme.getFootList().get(footIndex).getTopNav().getNavList();
                for (NavListBean navListBean : navList) {
                    if (TextUtils.equals(navListBean.getToolType(), type)) {
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4,
                            "", navListBean.getOutLinkCode()))
                            .withBoolean("getHtmlTitle", true).navigation();
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
        // The selected alias is taken from the channel shown at the pager position before the
        // editor opens, and the editor marks that channel by its place in the result list. When
        // the editor returns OK, the pending change event is applied once and then cleared.
        ChannelListResult listResult = this.channelListResult;
        if (listResult != null && !listResult.getList().isEmpty()) {
            int currentItem = viewPager.getCurrentItem();
            // When the pager position is past the end of channels, the entry at that position in
            // the full result list is used instead.
            ChannelBean current = currentItem < channels.size() ? channels.get(currentItem)
                : listResult.getList().get(currentItem);
            selectedAlias = current.getAlias();
            Bundle bundle = new Bundle();
            // indexOf compares with ChannelBean.equals and gives -1 when the channel is not in the
            // result list.
            bundle.putInt("selectIndex", listResult.getList().indexOf(current));
            bundle.putParcelableArrayList("channelList",
                new ArrayList<ChannelBean>(listResult.getList()));
            bundle.putString("channelId", footBean.getChannelId());
            RouteMeta routeMeta = ChannelNavigator.getRouteMeta("/news/changeChannel");
            // The Intent is built from the ARouter route's destination class, so the screen can be
            // started through ActivityResultHelper and its result read in the callback.
            Intent intent = new Intent(context, routeMeta.getDestination());
            intent.putExtras(bundle);
            ActivityResultHelper.startForResult(this, intent, activityResult -> {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    onChannelListChangeEvent(ChannelUtil.getChannelChangeEvent());
                    ChannelUtil.setChannelChangeEvent(null);
                }
                return null;
            });
        } else {
            Logger.info(TAG, "customTitleBarClick() type:logo  mChanneList is null");
        }
    }

    /**
     * The last non-null entry whose tool type is channel wins. The method returns null for a null
     * or empty list, when no such entry exists, or when its channel type is empty. valueOf throws
     * for names missing from either enum.
     */
    public final NavListBean.ChannelType findChannelType(List<NavListBean> navLists) {
        if (navLists == null || navLists.isEmpty()) {
            return null;
        }
        String channelType = null;
        for (NavListBean navListBean : navLists) {
            if (navListBean == null) {
                continue;
            }
            if (!TextUtils.isEmpty(navListBean.getToolType()) &&
                AppTheme.ToolType.valueOf(navListBean.getToolType()) == AppTheme.ToolType.channel) {
                channelType = navListBean.getChannelType();
            }
        }
        if (!TextUtils.isEmpty(channelType)) {
            return NavListBean.ChannelType.valueOf(channelType);
        }
        return null;
    }

    /**
     * 0 hides the return control; any other status shows it.
     */
    public void hideToSecondFloor(int status) {
        toHomeText.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
    }

    /**
     * Acts only on the first foot tab when it is a news tab. A selected channel's alias is stored
     * so the next setChannels selects it again. Without isChangeChannel, the page is chosen by the
     * channel's index in the result list.
     */
    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        String toolType = appTheme.getFootList().get(footIndex).getToolType();
        if (event != null && AppTheme.ToolType.news.name().equals(toolType) && footIndex == 0) {
            if (event.getSelectChannel() != null) {
                selectedAlias = event.getSelectChannel().getAlias();
            }
            if (event.isChangeChannel) {
                List<ChannelBean> channelList = event.getChannelList();
                if (channelList == null || channelList.isEmpty()) {
                    return;
                }
                // The result's own list is emptied and refilled, so channelListResult keeps the
                // same list object. It is then cached with local sort on before the pages and
                // indicator are rebuilt.
                List<ChannelBean> list = channelListResult.getList();
                list.clear();
                list.addAll(channelList);
                ChannelListParams params = new ChannelListParams(appTheme.getFootList().get(footIndex).getChannelId());
                params.setUseLocalSort(true);
                presenter.cacheChannelResult(params, channelListResult);
                setChannels(channelList);
                refreshIndicator();
            } else {
                ChannelBean selectChannel = event.getSelectChannel();
                if (selectChannel != null) {
                    int index = channelListResult.getList().indexOf(selectChannel);
                    if (index >= 0) {
                        selectPageWithNavigator(index);
                    }
                }
            }
        }
    }

    /**
     * Makes a new CommonNavigator but reuses the cached adapter. ViewPagerHelper.bind forwards
     * pager scrolls to the indicator, and the posted step syncs the selected tab after layout.
     */
    public void refreshIndicator() {
        if (magicIndicator != null) {
            CommonNavigator navigator = new CommonNavigator(context);
            navigator.setAdapter(getNavigatorAdapter());
            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
            magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    navigator.onPageSelected(viewPager.getCurrentItem());
                    navigator.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Cached after the first call; since getCount and getTitleView read titles live,
     * notifyDataSetChanged is enough after titles change.
     */
    public CommonNavigatorAdapter getNavigatorAdapter() {
        if (navigatorAdapter != null) {
            return navigatorAdapter;
        }
        navigatorAdapter = createNavigatorAdapter();
        return navigatorAdapter;
    }

    public CommonNavigatorAdapter createNavigatorAdapter() {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createIndicator();
            }

            // Builds one tab. A title containing -img shows the channel's thumbnail in an
            // ImageView instead of text. The image is 50 x 20 dp scaled by the stored font size: 1
            // gives 0.9, 2 gives 1, 3 gives 1.1, 4 gives 1.2, and any other value keeps 1. For
            // example, size 3 gives 55 x 22 dp.
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                ConstraintLayout titleContainer = new ConstraintLayout(context);
                final Main2ChannelTitleView endTitleView = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams layoutParams = new
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                ImageView imageView = new ImageView(context);
                imageView.setId(R.id.iv_img);
                // Only one of the two views is added to the container; the text view still gets
                // its text, colours and listeners either way.
                titleContainer.addView((titles.get(index).contains("-img")) ? imageView : endTitleView, layoutParams);
                boolean isImgStyle = titles.get(index).contains("-img");
                if (isImgStyle) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    int fontSize = SpUtils.getInt(context, "KEY_FONT_SIZE", 2);
                    float scale = 1;
                    switch (fontSize) {
                        case 1:
                            scale = 0.9f;
                            break;
                        case 2:
                            scale = 1;
                            break;
                        case 3:
                            scale = 1.1f;
                            break;
                        case 4:
                            scale = 1.2f;
                            break;
                    }
                    params.width = DensityUtils2.dp2px(50 * scale);
                    params.height = DensityUtils2.dp2px(20 * scale);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(params);
                    ViewUtils.setMargins(imageView, DensityUtils2.dp2px(11),
                        0,
                        DensityUtils2.dp2px(11),
                        0);
                    // Reads the thumbnail from channels at the same index, which relies on titles
                    // having been built by setChannels.
                    Glide.with(context).load(channels.get(index).getThumb())
                        .into(imageView);
                }
                commonPagerTitleView.setContentView(titleContainer);
                // The three nav bar styles count only on the first foot tab.
                boolean navBarStyle1 = footIndex == 0 && AppThemeInstance.getInstance().getNavBarStyle() == 1;
                boolean navBarStyle2 = footIndex == 0 && AppThemeInstance.getInstance().getNavBarStyle() == -1;
                boolean navBarStyle3 = footIndex == 0 && AppThemeInstance.getInstance().getNavBarStyle() == -2;
                // Colours are set only when the indicator carries a tag. A tag of true uses
                // dark-mode greys, or style-1 theme colours, or the channel nav default colour. A
                // tag of false takes the normal colour from the gray tab style, from the tool
                // type's own tab colour for rft, wemedia and politic, or from the top nav.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    int circleColor = AppThemeInstance.getInstance().getThemeColor();
                    if ((boolean) magicIndicator.getTag()) {
                        if (ThemeManager.getInstance().isDarkMode()) {
                            endTitleView.setNormalColor(getResources().getColor(R.color.color_99));
                            endTitleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                        } else if (navBarStyle1) {
                            endTitleView.setNormalColor(getResources().getColor(R.color.theme_first_text_color));
                            endTitleView.setSelectedColor(circleColor);
                        } else {
                            endTitleView.setNormalColor(ResourceUtils.parseHexColor(appTheme.getStyle()
                                .getChannelNav().getDefaultColor()));
                            endTitleView.setSelectedColor(getResources().getColor(R.color.color_33));
                        }
                    } else {
                        String tabDefaultColor = AppThemeInstance.getInstance().isGrayTabStyle() ?
                            "#474747" :
                            (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(footBean.getToolType()) ? appTheme.getStyle()
                                .getRft().getTabDefaultColor() : (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(footBean.getToolType()) ? appTheme.getStyle()
                                .getWemedia().getTabDefaultColor() : (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(footBean.getToolType()) ? appTheme.getStyle()
                                .getPolitic().getTabDefaultColor() : appTheme.getStyle().getTopNav().getDefaultColor())));
                        endTitleView.setNormalColor(AppThemeInstance.getInstance().isImmersiveTitle() ?
                            ContextCompat.getColor(context, R.color.white_p80) : ResourceUtils.parseHexColor(tabDefaultColor));
                        // The selected colour is white on immersive or dark title bars. On a light
                        // bar it is the theme colour, or black when the site config asks for black
                        // selected tabs.
                        int whiteColor;
                        if (AppThemeInstance.getInstance().isImmersiveTitle() || !AppThemeInstance.getInstance().isLightTitleBar()) {
                            whiteColor = ContextCompat.getColor(context, R.color.white);
                        } else {
                            whiteColor = circleColor;
                            if (SiteConfig.usesBlackTabSelected()) {
                                whiteColor = Color.BLACK;
                            }
                        }
                        endTitleView.setSelectedColor(whiteColor);
                    }
                    // Style 1 puts a divider drawable after every title except the last and pads
                    // 11 dp on the left; only the last title also gets 11 dp on the right.
                    if (navBarStyle1) {
                        boolean isLast = index == titles.size() - 1;
                        if (!isLast) {
                            Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.shape_divider_gray_10_1);
                            if (drawableLeft != null) {
                                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                endTitleView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 11));
                                endTitleView.setCompoundDrawables(null, null, drawableLeft, null);
                            }
                        }
                        endTitleView.setPadding(DensityUtils.dp2px(context, 11), 0, isLast ? DensityUtils.dp2px(context, 11) : 0, 0);
                    }
                    onTitleViewCreated(endTitleView, index);
                }

                // A channel with this alias gets an extra right drawable on its title.
                if (channels != null && channels.size() > 0) {
                    if ("local_eerduosi".equals(channels.get(index).getAlias())) {
                        endTitleView.setDrawableRight(R.drawable.ic_qiqu_location);
                    }
                }
                endTitleView.setText(titles.get(index));
                endTitleView.setNeedBold(isNeedBoldTitle());
                // Both the text and the image switch pages without a smooth scroll.
                endTitleView.setOnClickListener(v -> onTitleClick(index, v));
                imageView.setOnClickListener(v -> onImageClick(index, v));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index0, int totalCount, float enterPercent, boolean leftToRight) {
                        endTitleView.onEnter(index0, totalCount, enterPercent, leftToRight);

                    }

                    @Override
                    public void onDeselected(int index0, int totalCount) {
                        endTitleView.onDeselected(index0, totalCount);
                        // For nav bar styles -1 and -2, onDeselected hides the circle view inside
                        // this title's container and onSelected shows it again.
                        if (navBarStyle2 || navBarStyle3) {
                            View circleView = titleContainer.findViewById(R.id.circle);
                            if (circleView != null) {
                                circleView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onSelected(int index0, int totalCount) {
                        endTitleView.onSelected(index0, totalCount);
                        if (navBarStyle2 || navBarStyle3) {
                            View circleView = titleContainer.findViewById(R.id.circle);
                            if (circleView != null) {
                                circleView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onLeave(int index0, int totalCount, float leavePercent, boolean leftToRight) {
                        endTitleView.onLeave(index0, totalCount, leavePercent, leftToRight);
                    }
                });

                return commonPagerTitleView;
            }

            private void onTitleClick(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }

            private void onImageClick(int index, View v) {
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    /**
     * Hook called for each title view, only when the indicator carries a tag.
     */
    public void onTitleViewCreated(Main2ChannelTitleView endTitleView, int index) {
    }

    public boolean isNeedBoldTitle() {
        return true;
    }

    /**
     * Returns no underline for a single tab, an immersive title, or the first tab's nav styles 1,
     * -1 and -2. Otherwise the line is white when shouldUseWhiteText holds, or else the theme
     * colour on a light title bar and white on a dark one; with no tag its colour is left unset.
     */
    public IPagerIndicator createIndicator() {
        if (titles.size() == 1 || AppThemeInstance.getInstance().isImmersiveTitle()) {
            return null;
        }
        if (footIndex == 0
            && (AppThemeInstance.getInstance().getNavBarStyle() == 1 ||
            AppThemeInstance.getInstance().getNavBarStyle() == -1 ||
            AppThemeInstance.getInstance().getNavBarStyle() == -2)) {
            return null;
        }
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        if (magicIndicator != null && magicIndicator.getTag() != null) {
            if (shouldUseWhiteText()) {
                indicator.setColors(getResources().getColor(R.color.white));
            } else {
                int color = AppThemeInstance.getInstance().isLightTitleBar() ?
                    AppThemeInstance.getInstance().getThemeColor() :
                    Color.WHITE;
                indicator.setColors(color);
            }
        }
        return indicator;
    }

    /**
     * Example: on the first tab with a red title bar background this returns true, while a
     * transparent or white background gives false unless the current page is the fullscreen video
     * page or the title is immersive. The current pager item must be a valid index into channels.
     */
    public boolean shouldUseWhiteText() {
        if (channels.isEmpty()) {
            return false;
        }
        boolean isVideoPage = TextUtils.equals(channels.get(viewPager.getCurrentItem()).getAlias(), "smallvideo_fullscreen");
        int bgColor = AppThemeInstance.getInstance().getTitleBarBgColor();
        return isVideoPage || AppThemeInstance.getInstance().isImmersiveTitle() ||
            (footIndex == 0 && (bgColor != Color.TRANSPARENT) && (bgColor != Color.WHITE));
    }

    /**
     * Allows cached data; retries from the empty layout go through requestChannelList with
     * useCache false.
     */
    public final void loadChannelList(FootListBean footListBean) {
        requestChannelList(footListBean, true);
    }

    /**
     * useCache picks cached data: loadChannelList passes true and the empty-layout retry passes false.
     * The presenter is created here if none was injected.
     */
    public final void requestChannelList(FootListBean footListBean, boolean useCache) {
        // The loading state lasts until handleChannelResult hides it or handleError replaces it.
        // The request uses the foot's channel id as pid and asks for local sort.
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setPid(footListBean.getChannelId());
        channelListParams.setUseCache(useCache);
        channelListParams.setUseLocalSort(true);
        presenter.requestChannelResult(channelListParams);
    }

    /**
     * A null or empty result hides the pager and puts error type 9 on the empty layout, leaving
     * the earlier result in place. A pull-type channel nav shows only the first channel through
     * updatePullChannel; every other setup rebuilds all tabs.
     */
    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        if (channelListResult == null || channelListResult.getList() == null ||
            channelListResult.getList().size() <= 0) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
            return;
        }
        this.channelListResult = channelListResult;
        if (footBean.getChannelShow() == 2 &&
            findChannelType(footBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
            updatePullChannel(channelListResult.getList(), 0);
        } else {
            setChannels(channelListResult.getList());
        }
    }

    /**
     * Shows the message, hides the pager and shows the network error state, whose click retries
     * through reloadChannel.
     */
    @Override
    public void handleError(boolean isCache, String url, int code, String msg) {
        ToastUtils2.showToast(msg);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * Rebuilds every tab from a channel list. Nulls and, when both site checks hold, the zhibo
     * live channel are dropped. Fixed channels go first in their own order, default-subscribed
     * ones next, and the rest last. Example: [A sub, B fixed, C unsub, D fixed] becomes [B, D, A,
     * C].
     */
    public void setChannels(List<ChannelBean> channelList) {
        channels.clear();
        titles.clear();
        fragments.clear();
        tabInfos.clear();
        int i = 0;
        List<ChannelBean> list = new ArrayList<>();
        List<ChannelBean> left = new ArrayList<>();
        boolean isChineseStyle = AppThemeInstance.getInstance().shouldHideLiveChannel(context);
        for (ChannelBean channel : channelList) {
            if (channel == null) {
                continue;
            }
            if (isChineseStyle) {
                if (SiteConfig.hidesLiveChannel() && TextUtils.equals(channel.getAlias(), "zhibo") &&
                    TextUtils.equals(channel.getSourceType(), "live")) {
                    continue;
                }
            }
            // list.add(i, channel) with i counting fixed channels so far puts each fixed channel
            // after the earlier fixed ones and before every subscribed one.
            if (channel.getIsFixed() == 1) {
                list.add(i, channel);
                i++;
            } else if (channel.getIsDefaultSub() != 1) {
                left.add(channel);
            } else {
                list.add(channel);
            }
        }
        list.addAll(left);
        boolean isEmpty = TextUtils.isEmpty(selectedAlias);
        String recommendedChannel = ChannelUtil.getHomeAlias();
        for (int j = 0; j < list.size(); j++) {
            ChannelBean channel = list.get(j);
            if (channel == null) {
                continue;
            }
            // On the first tab, unsubscribed channels are dropped and kept ones record their
            // position with setIndex; the home alias channel gets index 0 and is selected when no
            // alias was pending. Dropped channels all sit at the end, so j equals the channel's
            // index in channels.
            if (footIndex == 0) {
                if (channel.getIsDefaultSub() == 1 || channel.getIsFixed() == 1) {
                    channel.setIndex(j);
                } else {
                    continue;
                }
                if (TextUtils.equals(channel.getAlias(), recommendedChannel)) {
                    channel.setIndex(0);
                    if (isEmpty) {
                        selectedAlias = channel.getAlias();
                    }
                }
            }

            channels.add(channel);
            // Only a subscribed or fixed channel can match the pending alias; a match records its
            // page and clears the alias so it is used once.
            if (!TextUtils.isEmpty(selectedAlias) && selectedAlias.equals(channel.getAlias())
                && (channel.getIsDefaultSub() == 1 || channel.getIsFixed() == 1)) {
                pendingIndex = j;
                selectedAlias = null;
            }
        }
        // When no alias was pending and the chosen page is not the first, the first channel's
        // index is set to -1.
        if (isEmpty && pendingIndex > 0) {
            channels.get(0).setIndex(-1);
        }
        // channels holds no nulls after the loops above, so titles, fragments and tabInfos get
        // exactly one entry per channel, in the same order.
        int size = channels.size();
        for (int j = 0; j < size; j++) {
            ChannelBean channel = channels.get(j);
            if (channel == null) {
                continue;
            }
            titles.add(channel.getName());
            Fragment fragment = ChannelFragmentFactory.createChannelFragment(context, channel);
            StatisticsItem infoChannel = new StatisticsItem(footBean.getToolType(), channel.getName(), channel.getId());
            tabInfos.add(infoChannel);
            fragments.add(fragment);
        }

        // isEmpty was captured before the loops, so it tells whether an alias was pending on
        // entry. Without one, the page is set quietly, then through setCurrentPageSafe, and the
        // navigator is told; with one, the pager jumps straight to pendingIndex, which may also
        // have been stored earlier by setCurrentPosition.
        if (isEmpty) {
            setCurrentItemQuiet(pendingIndex);
        }
        adapter.setFragments(fragments);
        if (isEmpty) {
            setCurrentPageSafe(pendingIndex);
            getNavigatorAdapter().notifyDataSetChanged();
            if (pendingIndex != 0 && magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(pendingIndex);
            }
        } else {
            viewPager.setCurrentItem(pendingIndex, false);
        }
        // Set back to 0 so a later call does not reuse the old selection.
        pendingIndex = 0;
    }

    /**
     * currentPosition is updated even when the pager is null, so page tracking stays in step.
     */
    public void setCurrentPageSafe(int page) {
        if (viewPager != null) {
            viewPager.setCurrentItem(page, false);
        }
        currentPosition = page;
    }


    /**
     * Before any pages exist the position is kept in pendingIndex, and the next setChannels moves
     * to it.
     */
    public void setCurrentPosition(int pos) {
        if (fragments.size() == 0) {
            pendingIndex = pos;
            setCurrentItemQuiet(pos);
        } else {
            setCurrentPageSafe(pos);
        }
    }


    /**
     * The event's channel name is compared with each channel's alias, and the first match is
     * selected together with the navigator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeByName(ChangeChannelNameEvent event) {
        String channelName = event.getChannelName();
        if (channels != null) {
            for (int i = 0; i < channels.size(); i++) {
                if (channelName.equals(channels.get(i).getAlias())) {
                    selectPageWithNavigator(i);
                    break;
                }
            }
        }
    }

    /**
     * Moves the pager without animation and tells the navigator directly, so the tab strip shows
     * the new selection too.
     */
    public void selectPageWithNavigator(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(index);
            }
        }
    }

    public Fragment getCurrentFragment() {
        return adapter.getCurrentFragment();
    }

    /**
     * Returns the live list, which the build methods clear and refill.
     */
    public List<Fragment> getFragmentList() {
        return fragments;
    }

    /**
     * Posts fullscreen off, puts back the 49 title height, removes the white tint, and rebuilds
     * the navigator so colours and indicator are chosen again for the new page; the status bar is
     * reset after the next layout pass.
     */
    public void exitFullscreenLayout() {
        EventBus.getDefault().post(new ShortVideoFullscreenSelectEvent(false));
        customTitleBar.setTopHeight(49);
        customTitleBar.ivAddChannel.setColorFilter(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(getNavigatorAdapter());
        magicIndicator.setNavigator(navigator);
        viewPager.post(() -> StatusBarUtil.resetStatusBar(activity));
    }

    /**
     * Posts fullscreen on, collapses the title bar and makes it transparent. Re-notifying the
     * navigator picks white text, since shouldUseWhiteText is true on this page. Removing the
     * BELOW rule lets the pager extend under the title bar.
     */
    public void enterFullscreenLayout() {
        EventBus.getDefault().post(new ShortVideoFullscreenSelectEvent(true));
        customTitleBar.setTopHeight(0);
        customTitleBar.ivAddChannel.setColorFilter(Color.WHITE);
        customTitleBar.setBackgroundColor(Color.TRANSPARENT);
        magicIndicator.getNavigator().notifyDataSetChanged();
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.BELOW);
                viewPager.setLayoutParams(layoutParams);
                StatusBarUtil.setFullScreenTransparentStatusBar(activity);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent event) {
        if (fragments != null && !fragments.isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Does nothing when the pull label already shows this channel's name. Otherwise the pages are
     * replaced with one page for the channel, or with none when its source type is empty. pos must
     * be a valid index into channelList.
     */
    public final void updatePullChannel(List<ChannelBean> channelList, int pos) {
        if (customTitleBar.getPullChannelTV() != null) {
            if (customTitleBar.getPullChannelTV().getText().toString().equals(channelList.get(pos).getName())) {
                return;
            }
            tabInfos.clear();
            fragments.clear();
            customTitleBar.getPullChannelTV().setText(channelList.get(pos).getName());
            ChannelBean channel = channelList.get(pos);
            if (!TextUtils.isEmpty(channel.getSourceType())) {
                Fragment fragment = ChannelFragmentFactory.createChannelFragment(context, channel);
                StatisticsItem infoChannel = new StatisticsItem(footBean.getToolType(), channel.getName(), channel.getId());
                tabInfos.add(infoChannel);
                fragments.add(fragment);
            }
            adapter.setFragments(fragments);
        }
    }

    /**
     * Returns null before the view is bound.
     */
    public RefreshState getRefreshLayoutState() {
        if (refreshLayout != null) {
            return refreshLayout.getState();
        }
        return null;
    }

    /**
     * Switches pull refresh and the header image together; it does nothing before the view is
     * bound.
     */
    public void setRefreshMargin(boolean open) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnableRefresh(open);
        topImg.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * An outlink tab with exactly one web page lets that page handle back first. An open second
     * floor gets a finish-refresh event through setRefreshLayoutStatus and takes the press.
     * Otherwise false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {

        if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(footBean.getToolType())) {
            if (fragments.size() == 1) {
                Fragment fragment = fragments.get(0);
                if (fragment instanceof WebViewFragments) {
                    return ((WebViewFragments) fragment).onBackPressed();
                } else if (fragment instanceof LinkChannelFragment) {
                    return ((LinkChannelFragment) fragment).onBackPressed();
                }
            }
        }

        if (refreshLayout != null && refreshLayout.getState() == RefreshState.TwoLevel) {
            setRefreshLayoutStatus(new TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh));
            return true;
        }

        return false;
    }

    /**
     * The presenter is destroyed and set to null, so a later requestChannelList would create a new
     * one; the page lists are cleared after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        // The view is built once per fragment (initData registers the listener then), so the
        // keyboard listener is released with the fragment, not with its view.
        if (footIndex == 0 && getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroy();
        tabInfos.clear();
        fragments.clear();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * When this fragment is hidden while the app is in the background, the shared player is
     * paused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint() && !AppStateHelper.isInForeground()) {
            PlayerManager.pause();
        }
    }

    /**
     * Steps back in the second-floor web history and returns true; false means there is no
     * history, so the caller handles back.
     */
    public boolean webViewGoBack() {
        if (secondFloorFragment != null && secondFloorFragment.webView != null && secondFloorFragment.webView.canGoBack()) {
            secondFloorFragment.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * statusClose closes the floor through finishTwoLevel; any other status opens it with
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelUpdate(TwoLevelEvent event) {
        if (event == null) {
            return;
        }
        if (event.status == TwoLevelEvent.statusClose) {
            finishTwoLevel();
        } else {
            srlLeader.openTwoLevel(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelRefreshUpdate(TwoLevelRefreshEvent event) {
        setRefreshLayoutStatus(event);
    }

    /**
     * The open status starts autoRefresh, which reaches onRefresh and posts RefreshEvent. Any
     * other status ends the refresh at once and may show the event's label as a tip.
     */
    public void setRefreshLayoutStatus(TwoLevelRefreshEvent event) {
        if (TwoLevelRefreshEvent.statusOpenRefresh == event.status) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh(0);
            if (event.isShowLabel) {
                showTips(event.label);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelHideUpdate(HideTwoLevelEvent event) {
        hideToSecondFloor(event.status);
    }

    /**
     * Timeline: the tip appears at 260 dp at once, grows from 260 dp to the screen width over 500
     * ms with deceleration starting at 200 ms, and hides at 1250 ms. On a 3x screen 1080 px wide
     * that is 780 px to 1080 px.
     */
    public void showTips(String string) {
        mTipsText.setVisibility(View.VISIBLE);
        mTipsText.setText(string);
        final ViewGroup.LayoutParams layoutParams = mTipsText.getLayoutParams();
        int defaultWidth = DensityUtils.dp2px(context, 260);
        layoutParams.width = defaultWidth;
        mTipsText.setLayoutParams(layoutParams);
        if (tipsAnimator == null) {
            // The update listener keeps the layoutParams object from the first call, and later
            // calls reuse this animator.
            tipsAnimator = ValueAnimator.ofInt(defaultWidth, ScreenUtils.getAppScreenWidth());
            tipsAnimator.addUpdateListener(animation -> applyTipsWidth(layoutParams, animation));
            tipsAnimator.setDuration(500);
            tipsAnimator.setInterpolator(new DecelerateInterpolator());
        }
        mTipsText.postDelayed(() -> startTipsAnimation(), 200);
        mTipsText.postDelayed(() -> hideTips(), 1250);
    }

    private void applyTipsWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.width = (int) tipsAnimator.getAnimatedValue();
        mTipsText.setLayoutParams(layoutParams);
    }

    private void startTipsAnimation() {
        tipsAnimator.start();
    }

    private void hideTips() {
        mTipsText.setVisibility(View.GONE);
    }

    /**
     * Reloads the title bar avatar after login; onLoginRefreshTwoUrl receives the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null && customTitleBar != null) {
            customTitleBar.loadAvatar();
        }
    }

    /**
     * After login, a second-floor page already on the stored URL loads it again, and the web view
     * reloads 50 ms later whenever a stored URL exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefreshTwoUrl(LoginSuccessEvent event) {
        if (secondFloorFragment != null) {
            String url = SpUtils.getString(context, "hasSecondFloorUrl", "");
            if (!TextUtils.isEmpty(url) && UserSession.getInstance().isLogin()) {
                if (url.equals(secondFloorFragment.webView.getUrl())) {
                    secondFloorFragment.webView.loadUrl(url);
                }
                secondFloorFragment.webView.postDelayed(() -> reloadSecondWebView(), 50);
            }
        }
    }

    private void reloadSecondWebView() {
        secondFloorFragment.webView.reload();
    }

    /**
     * The rename goes ahead only when a navigator exists, because renameChannel casts it and posts
     * its refresh to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeChannel(ChangeChannel event) {
        if (event != null) {
            ChannelBean channelBean = event.getChannelBean();
            if (channelBean == null) {
                return;
            }
            if (magicIndicator == null) {
                return;
            }
            if (magicIndicator.getNavigator() == null) {
                return;
            }
            renameChannel(channelBean);
        }
    }

    /**
     * Only the first result entry with the local_eerduosi alias is renamed, in the result list and
     * in titles at that same position. The navigator refresh is posted so the new title is drawn.
     */
    public void renameChannel(ChannelBean channelBean) {
        List<ChannelBean> list = channelListResult == null ? null : channelListResult.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ChannelBean innerChannel = list.get(i);
            if (StringUtils.equals("local_eerduosi", innerChannel.getAlias())) {
                if (titles != null && titles.size() > i) {
                    titles.set(i, channelBean.getName());
                    innerChannel.setName(channelBean.getName());
                    break;
                }
            }
        }
        channelListResult.setList(list);
        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        commonNavigator.post(new Runnable() {
            @Override
            public void run() {
                commonNavigator.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces titles with a resource array; the buildFragments branches that call these make one
     * page per entry afterwards.
     */
    public final void loadRftTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    public final void loadStraitCircleTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_strait_circle)));
    }

    public final void loadWemediaTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    public final void loadPoliticsTypes() {
        titles.clear();
        titles.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * The publish button shows on titles equal to the first or third circle entry; the array must
     * have at least three entries.
     */
    public void updatePublishVisibility(int position) {
        if (titles != null && !titles.isEmpty() && position < titles.size()) {
            String title = titles.get(position);
            String[] circleTitles = context.getResources().getStringArray(R.array.main_strait_circle);
            if (TextUtils.equals(title, circleTitles[0]) || TextUtils.equals(title, circleTitles[2])) {
                ivPublish.setVisibility(View.VISIBLE);
            } else {
                ivPublish.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flycard channels open their own screen and return to the saved page. Link channels, with
     * channel type 5 or source type link, dispatch on markers in the URL: xhOpenNewWindow=1 opens
     * the web route, an innerModule: prefix opens an inner module, and _xhOutLink=xh tries an
     * external open before falling back to the web route. Links without these markers do nothing.
     */
    public void handleChannelLink(int currentPosition0) {
        if (channels == null || channels.isEmpty() || currentPosition0 < 0 || currentPosition0 >= channels.size()) {
            return;
        }
        ChannelBean channel = channels.get(currentPosition0);
        if ("flycard".equals(channel.getAlias())) {
            returnPosition = currentPosition;
            ChannelNavigator.openFlyCard(context, channel);
            scrollToSavedPage();
        } else if (channel.getChannelType() == 5 || "link".equals(channel.getSourceType())) {
            String link = channel.getLinkUrl();

            if (TextUtils.isEmpty(link)) {
                return;
            }

            if (link.contains("xhOpenNewWindow=1")) {
                returnPosition = currentPosition;
                openLinkUrl(link);
            } else if (link.startsWith("innerModule:")) {
                returnPosition = currentPosition;
                UrlRouter.companion.openInnerModule(context, link);
                scrollToSavedPage();
            } else if (link.contains("_xhOutLink=xh")) {
                returnPosition = currentPosition;
                if (UrlRouter.companion.tryOpenOutLink(context, link)) {
                    scrollToSavedPage();
                } else {
                    openLinkUrl(link);
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. Entering the fullscreen video page switches the layout;
     * leaving it switches back once; any other page reaches the onNormalPageSelected hook.
     */
    public void handleFullscreenPage(int currentPosition0) {
        if (currentPosition0 >= 0 && currentPosition0 < channels.size()) {
            String alias = channels.get(currentPosition0).getAlias();
            if (TextUtils.equals(alias, "smallvideo_fullscreen")) {
                fullscreenMode = true;
                enterFullscreenLayout();
            } else if (fullscreenMode) {
                fullscreenMode = false;
                exitFullscreenLayout();
            } else {
                onNormalPageSelected();
            }
        }
    }

    /**
     * Hook called when a page that is not the fullscreen video page is selected and fullscreen
     * mode was already off.
     */
    public void onNormalPageSelected() {
    }

    /**
     * LinkChecker may take the link itself; otherwise the web route opens it. Either way, arriving
     * at the new screen scrolls the pager back to returnPosition.
     */
    public final void openLinkUrl(final String link) {
        boolean intercept = LinkChecker.checkLink(context, link, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                scrollToSavedPage();
            }
        });
        if (!intercept) {
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new
                WebBean(4, "", link)).withBoolean("getHtmlTitle", true).navigation(activity, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    scrollToSavedPage();
                }
            });
        }
    }

    /**
     * After a 500 ms delay the pager moves back to returnPosition without animation, so the link
     * tab that opened another screen does not stay selected.
     */
    public final void scrollToSavedPage() {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(returnPosition, false);
            }
        }, 500);
    }
}
