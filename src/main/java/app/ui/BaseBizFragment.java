/*
 * Extends the view-binding fragment base with a presenter field marked for injection. onCreate
 * passes the application's component to setupComponent, and onDestroy lets the presenter tear down
 * and then drops the reference.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.AppComponentHolder;
import delegate.FragmentConfig;
import io.Presenter;

import javax.inject.Inject;

public abstract class BaseBizFragment<VB extends ViewBinding, P extends Presenter> extends BaseViewBindingFragment<VB> implements FragmentConfig, BackPressHandler {

    @Inject
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the context stored in onAttach, and both casts require an Activity host whose
        // Application implements AppComponentHolder.
        setupComponent(((AppComponentHolder) ((Activity) context).getApplication()).getAppComponent());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
    }


}
