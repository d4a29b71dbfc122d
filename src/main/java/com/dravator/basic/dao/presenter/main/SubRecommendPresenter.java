package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.wrapper.IBaseView;

import app.ipc.RemotePresenter;

/**
 * Follows and unfollows the media accounts of a recommended-accounts card in a news list. It has
 * no view of its own: the base presenter posts the follow event and keeps the local follow store
 * in step with the reply, and the lists redraw from that.
 */
public class SubRecommendPresenter extends RemotePresenter<IBaseView> {

    public SubRecommendPresenter(Context context) {
        super(context, null);
    }

    /** A failed follow leaves the card as it was; nothing else waits on the reply. */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }

    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
