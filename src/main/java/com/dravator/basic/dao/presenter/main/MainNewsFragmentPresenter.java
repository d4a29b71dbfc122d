package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.advert.ChannelUtil;
import app.ipc.RemotePresenter;
import app.util.SpUtils;

/**
 * The channels of one bottom tab: the sub-channels of the tab's channel, in the order the user
 * last gave them on the channel edit screen when the request asks for the local order.
 */
public class MainNewsFragmentPresenter extends RemotePresenter<MainNewsFragmentWrapper.View> implements MainNewsFragmentWrapper.Presenter {

    /** Preference key prefix of a tab's channel order (channel ids, comma separated). */
    static final String SORT_KEY = "MAIN_CHANNEL_SORT_";
    /** Preference key prefix of the tab's channels the user keeps subscribed (ids, comma separated). */
    static final String SUB_KEY = "MAIN_CHANNEL_SUB_";

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    /**
     * Loads the channels. The tab names its channel by pid; the channel file is named by the
     * same id when the request gives no code.
     */
    @Override
    public void requestChannelResult(ChannelListParams params) {
        HashMap<String, String> map = params.getMap();
        final String pid = map.get("pid");
        if (TextUtils.isEmpty(map.get("code"))) {
            params.setCode(pid);
        }
        final boolean localSort = Boolean.parseBoolean(map.get("useLocalSort"));
        ChannelUtil.loadChannelListAsync(context, params, result -> {
            if (mView == null) {
                return;
            }
            if (result == null) {
                mView.handleError(false, ChannelUtil.class.getName(), 0, null);
                return;
            }
            if (localSort) {
                String order = SpUtils.getString(context, SORT_KEY + pid);
                result.setList(sortByIds(result.getList(), order));
                keepSubscriptions(result.getList(), order, SpUtils.getString(context, SUB_KEY + pid));
            }
            mView.handleChannelResult(result);
        });
    }

    /** Keeps the order the user gave the tab's channels and which of them are subscribed, for the next loads. */
    @Override
    public void cacheChannelResult(ChannelListParams params, ChannelListResult result) {
        String pid = params.getMap().get("pid");
        if (result == null || result.getList() == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder subscribed = new StringBuilder();
        for (ChannelBean bean : result.getList()) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(bean.getId());
            if (bean.getIsDefaultSub() == 1) {
                subscribed.append(bean.getId()).append(',');
            }
        }
        SpUtils.putString(context, SORT_KEY + pid, ids.toString());
        SpUtils.putString(context, SUB_KEY + pid, subscribed.toString());
    }

    /**
     * The channels the stored order names are subscribed as the user left them; channels new on
     * the server keep the server's subscription.
     */
    static void keepSubscriptions(List<ChannelBean> channels, String order, String subscribed) {
        if (channels == null || TextUtils.isEmpty(order) || subscribed == null) {
            return;
        }
        List<String> known = Arrays.asList(order.split(","));
        List<String> kept = Arrays.asList(subscribed.split(","));
        for (ChannelBean bean : channels) {
            if (known.contains(bean.getId())) {
                bean.setIsDefaultSub(kept.contains(bean.getId()) ? 1 : 0);
            }
        }
    }

    /**
     * The channels in the stored order; channels the stored order doesn't name (new on the
     * server) follow in the server's order, and stored ids the server no longer lists are gone.
     */
    static List<ChannelBean> sortByIds(List<ChannelBean> channels, String order) {
        if (channels == null || TextUtils.isEmpty(order)) {
            return channels;
        }
        List<ChannelBean> rest = new ArrayList<>(channels);
        List<ChannelBean> sorted = new ArrayList<>();
        for (String id : Arrays.asList(order.split(","))) {
            for (int i = 0; i < rest.size(); i++) {
                if (TextUtils.equals(id, rest.get(i).getId())) {
                    sorted.add(rest.remove(i));
                    break;
                }
            }
        }
        sorted.addAll(rest);
        return sorted;
    }
}
