/*
 * Abstract base fragment that builds its view once and returns that same view on later
 * onCreateView calls, wraps it in an empty/load layout, binds ButterKnife and registers with
 * EventBus. The constructor sets an empty arguments Bundle, onCreate hands the arguments to
 * initBundle, and the first onCreateView runs initWidget, initData and then loadDataIfVisible.
 * setUserVisibleHint(true) calls loadDataIfVisible again, so data loads at whichever comes last,
 * the visible hint or the built view.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dravator.basic.common.widget.EmptyLayout;

import app.ui.BackPressHandler;

import emptyload.EmptyLoadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.news.list.BaseImageFragment;

public abstract class BaseFragment extends BaseImageFragment implements BackPressHandler {
    public Context context;
    /** The host activity while attached; pages use it for dialogs and navigation. */
    public Activity activity;
    public View rootView;
    /**
     * Becomes true after the first load and nothing here sets it back, so onlyData runs once per
     * fragment instance.
     */
    public boolean hasLoadedData = false;
    public EmptyLoadView emptyLoadLayout;

    /**
     * Builds a new wrapper around rootView on each call, with empty-layout clicks routed to
     * onClickEmptyLayout. It needs rootView to be inflated already.
     */
    public EmptyLoadView getEmptyLoadX() {
        return EmptyLoadView.builder().setTarget(rootView).setOnEmptyClickListener(new EmptyLayout.OnEmptyClickListener() {
            @Override
            public void onEmptyClick(View v) {
                onClickEmptyLayout();
            }
        }).build();
    }

    public void onClickEmptyLayout() {

    }

    /**
     * 是否需要注册EventBus
     */
    public boolean isEventBus() {
        return true;
    }

    public BaseFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // activity is taken here but, unlike context, is not cleared in onDetach.
        activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * 初始化状态，子类需要从bundle中获取数据的，在这里处理
     */
    public void initBundle(Bundle bundle) {
    }

    /**
     * 初始化控件和事件
     */
    public void initWidget(Bundle savedInstanceState) {
    }

    /**
     * 推迟加载数据，用于延迟加载
     */
    public void lazyData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void onlyData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A cached view may still sit in the container from the earlier view. It is detached
            // first because a view that has a parent cannot be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // 把rootView从父控件中移除
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            emptyLoadLayout = getEmptyLoadX();
            // When the wrapper took the inflated view as its first child, the wrapper is returned
            // instead, so it stays in the hierarchy and findViewById still reaches the page's
            // views.
            if (emptyLoadLayout.getRootLayout().getChildAt(0) == rootView) {
                rootView = emptyLoadLayout.getRootLayout();
            }
            // Widgets and data are set up before the first load attempt, so lazyData and onlyData
            // see a ready view.
            initWidget(savedInstanceState);
            initData(savedInstanceState);
            loadDataIfVisible();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) onRestartInstance(savedInstanceState);
    }

    public void onRestartInstance(Bundle bundle) {

    }

    public <T extends View> T findViewById(int rootView) {
        // Searches from the cached rootView, so it needs onCreateView to have run first; before
        // that rootView is still null.
        return this.rootView.findViewById(rootView);
    }

    /**
     * 前台，可见状态
     */
    public final void loadDataIfVisible() {
        // Needs both the visible hint and a built view. A hint that arrives earlier is checked
        // again once onCreateView builds the view. lazyData runs on every call, onlyData only on the first.
        if (getUserVisibleHint() && rootView != null) {
            // Example: a true hint before the view exists does nothing; onCreateView then loads
            // and calls onlyData; a later true hint calls lazyData only.
            lazyData();
            if (!hasLoadedData) {
                onlyData();
            }
            hasLoadedData = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint never loads or unloads anything.
        if (isVisibleToUser) {
            loadDataIfVisible();
        }
    }

    /** The first time the page shows; the subclasses that track their resumes call it. */
    public void onLazyLoadResume() {
    }

    /** Each later time the page shows again; called like onLazyLoadResume. */
    public void onResumeLoaded() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object obj) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public abstract int getLayoutId();
}
