/*
 * Serves the leader screens by two routes: the leader page and the first leader group go straight
 * to the API through Rx, while the channel list by code and the news list go through the base
 * presenter's request with a logic class. Logic replies come back in handleSuccessReply and are
 * told apart by the logic class name. Every Rx failure goes through onFailed, which reports it as
 * an error tagged with this class's name and code 0. destroy clears only the Rx subscriptions; it
 * does not hold the logic requests.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestChannelListByCodeLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import java.util.HashMap;
import java.util.List;

import app.api.ApiService;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The leaders' screens: the leaders (a page of the leader channel's list), the first leader
 * group, and the channels and news the leader lists show beside them.
 */
public class LeaderListPresenter extends RemotePresenter<LeaderWrapper.View> implements LeaderWrapper.Presenter {

    /**
     * Holds the Rx subscriptions of requestLeaderList and requestFirstLeaderChannel only.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LeaderListPresenter(Context context, LeaderWrapper.View view) {
        super(context, view);
    }

    /**
     * The screens pass the leader group (channel type) as the second value; 0 asks for every
     * leader. The page holds this presenter's pageSize leaders.
     */
    @Override
    public void requestLeaderList(int pageNum, int type) {
        // pageNum and pageSize are always sent, and channelType only for a group above 0. For
        // example, pageNum 2 with type 5 sends pageNum=2, pageSize and channelType=5, while type 0
        // sends no channelType.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (type > 0) {
            map.put("channelType", String.valueOf(type));
        }
        disposables.add(ApiClient.getInstance().createService(ApiService.class)
                .getLeaderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mView != null) {
                        mView.handleLeaderList(result);
                    }
                }, this::onFailed));
    }

    /** The first leader group's id; 0 (every leader) when the leader channel has no groups. */
    @Override
    public void requestFirstLeaderChannel() {
        disposables.add(ApiClient.getInstance().createService(ApiService.class)
                .getLeaderChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the first group counts, and a null or empty list leaves channelId at 0.
                    // For example, a first id of "12" gives 12, and "abc" throws
                    // NumberFormatException, which is caught and leaves 0.
                    List<LeaderChannelBean> list = result.getList();
                    int channelId = 0;
                    if (list != null && !list.isEmpty()) {
                        try {
                            channelId = Integer.parseInt(list.get(0).getId());
                        } catch (NumberFormatException e) {
                            // A group id that is no number asks for every leader.
                        }
                    }
                    if (mView != null) {
                        mView.handleChannelType(channelId);
                    }
                }, this::onFailed));
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The reply arrives in handleSuccessReply under RequestChannelListByCodeLogic's name.
        request(params, RequestChannelListByCodeLogic.class);
    }

    @Override
    public void requestNewsData(NewsContentListParams params) {
        // The reply arrives in handleSuccessReply under RequestNewsListLogic's name.
        request(params, RequestNewsListLogic.class);
    }

    /**
     * The shared failure path for both Rx requests; the view cannot tell from the action which of
     * the two failed.
     */
    private void onFailed(Throwable e) {
        if (mView != null) {
            mView.handleError(false, LeaderListPresenter.class.getName(), 0, e.getMessage());
        }
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Only the two logic names sent by this presenter are handled; any other action is
        // ignored.
        if (RequestChannelListByCodeLogic.class.getName().equals(action)) {
            mView.handleChannelListByCode((ChannelListResult) result);
        } else if (RequestNewsListLogic.class.getName().equals(action)) {
            mView.handleNewsListResult((NewsContentResult) result);
        }
    }

    @Override
    public void destroy() {
        // Replies after the screen is gone are dropped.
        disposables.clear();
        // Pending Rx replies are dropped before the base presenter tears down.
        super.destroy();
    }
}
