package com.dravator.basic.core.base;

import android.os.Bundle;

import com.dravator.basic.dao.utils.ReflectUtils;

import java.lang.reflect.Constructor;

import app.ipc.RemotePresenter;
import app.util.Logger;

/**
 * Base fragment of the screens that talk to a presenter: it creates the presenter named by the
 * type argument, the way BaseActivity does, before the subclass builds its views, and it splits
 * the view set-up into the no-argument steps initWidget, initView and initData. The first time
 * the page resumes it calls onLazyLoadResume.
 */
public abstract class BasePresenterFragment<P extends RemotePresenter> extends BaseFragment {

    public P presenter;
    public boolean lazyLoaded;

    @SuppressWarnings("unchecked")
    private void startPresenter() {
        // A subclass without a type argument (or that set a presenter itself) keeps its own.
        if (presenter != null) {
            return;
        }
        try {
            Constructor constructor = ReflectUtils.reflectConstructor(getClass());
            if (constructor == null) {
                return;
            }
            presenter = (P) constructor.newInstance(getContext(), this);
            presenter.start();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        startPresenter();
        initWidget();
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initData();
    }

    public void initWidget() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * The first time the page shows; data that a hidden tab should not load yet starts here.
     */
    public void onLazyLoadResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoadResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
