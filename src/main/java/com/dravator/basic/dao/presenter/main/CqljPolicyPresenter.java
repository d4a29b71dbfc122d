package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import java.util.ArrayList;

import app.ipc.RemotePresenter;

/**
 * The policy library: its institutions (the tabs) and, per institution label, the paged policy
 * list. None of the app's API interfaces declares a policy-library endpoint, so there is no source
 * to read: the library answers with no institutions and empty pages, and the screens show their
 * empty state.
 */
public class CqljPolicyPresenter extends RemotePresenter<CqljPolicyWrapper.View> implements CqljPolicyWrapper.Presenter {

    public CqljPolicyPresenter(Context context, CqljPolicyWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        if (mView != null) {
            mView.handleError(isforbidden, action, errorCode, msg);
        }
    }

    /** The institutions of the library, each one tab. */
    public void requestLabel() {
        if (mView != null) {
            mView.handleLabel(new ArrayList<>());
        }
    }

    /** One page of the policies filed under the label. */
    public void requestList(int pageNum, String label) {
        if (mView != null) {
            mView.handleList(new ArrayList<>());
        }
    }
}
