package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.AddIntegralLogic;
import com.dravator.basic.dao.logic.main.AddReadCountLogic;
import com.dravator.basic.dao.logic.main.AddShareCountLogic;
import com.dravator.basic.dao.logic.main.ReportOpenAppLogic;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import app.advert.AdvertManager;
import app.advert.SiteConfig;
import app.ipc.RemotePresenter;
import app.user.UserSession;

/**
 * The main screen's requests: the site's popups (eject and float files), points and counts of
 * the user's actions, the app-open report, the user's info and the site config again after an
 * update check.
 */
public class MainActivityPresenter extends RemotePresenter<MainActivityWrapper.View> implements MainActivityWrapper.Presenter {

    /** The error code the view reads as "no eject popup". */
    public static final int NO_POP = 0;
    /** The error code the view reads as "no float popup". */
    public static final int NO_FLOAT = 1;

    /**
     * Popup files asked for and not yet answered, by url: true for the float (advertising) file.
     * A failed reply names no file, so it is put down to the oldest one asked for.
     */
    private final Map<String, Boolean> pendingPops = new LinkedHashMap<>();

    /**
     * Popup files waiting for the one asked for before them to answer: the logic service stops a
     * presenter's running request of a logic when the same logic is asked for again.
     */
    private final Queue<PopNewsParams> queuedPops = new ArrayDeque<>();

    /** Whether the user info asked for by userLocalData should also refresh the followed list. */
    private boolean reloadFollowList;

    public MainActivityPresenter(Context context, MainActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        if (PopNewsLogic.class.getName().equals(action)) {
            // The view tells the eject file from the float file by the code.
            boolean isAdvertising = false;
            Iterator<Map.Entry<String, Boolean>> oldest = pendingPops.entrySet().iterator();
            if (oldest.hasNext()) {
                isAdvertising = oldest.next().getValue();
                oldest.remove();
            }
            mView.handleError(isforbidden, action, isAdvertising ? NO_FLOAT : NO_POP, msg);
            requestNextPop();
            return;
        }
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (PopNewsLogic.class.getName().equals(action)) {
            String jsonUrl = ((PopNewsParams) reqParam).getJsonUrl();
            Boolean isAdvertising = pendingPops.remove(jsonUrl);
            PopDataBean first = ((PopNewsLogic.PopNewsResult) result).getFirst();
            if (first == null) {
                // An empty file is "no popup" for the view, like a failed one.
                mView.handleError(false, action, Boolean.TRUE.equals(isAdvertising) ? NO_FLOAT : NO_POP, null);
            } else {
                mView.handlePopNews(first);
            }
            requestNextPop();
        } else if (AddIntegralLogic.class.getName().equals(action)) {
            mView.handleAddIntegral((AddIntegralResponse) result);
        } else if (UserInfoLogic.class.getName().equals(action)) {
            mView.handleUserInfo((UserInfoBean) result);
            if (reloadFollowList) {
                reloadFollowList = false;
                mView.handleUserFollowList();
            }
        }
    }

    /**
     * Reads one popup file; isAdvertising marks the float file (an advert floating over the
     * list) rather than the eject file (a popup shown once).
     */
    public void requestPopupsNews(PopNewsParams params, boolean isAdvertising) {
        pendingPops.put(params.getJsonUrl(), isAdvertising);
        if (pendingPops.size() == 1) {
            request(params, PopNewsLogic.class);
        } else {
            queuedPops.add(params);
        }
    }

    /** Asks for the next waiting popup file, once the one before it has answered. */
    private void requestNextPop() {
        PopNewsParams next = queuedPops.poll();
        if (next != null) {
            request(next, PopNewsLogic.class);
        }
    }

    public void addIntegral(AddIntegralParam param) {
        request(param, AddIntegralLogic.class);
    }

    public void addReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }

    public void addShareCount(AddShareCountParams params) {
        request(params, AddShareCountLogic.class);
    }

    public void userInfo(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    /**
     * Reloads the signed-in user's data: the user info, and after a login also the media the
     * user follows. Without a user there is nothing to load.
     */
    public void userLocalData(boolean afterLogin) {
        if (!UserSession.getInstance().hasUserId()) {
            if (afterLogin) {
                mView.handleUserFollowList();
            }
            return;
        }
        reloadFollowList = afterLogin;
        UserInfoParams params = new UserInfoParams();
        params.userId = UserSession.getInstance().getUserId();
        request(params, UserInfoLogic.class);
    }

    /** Reports the first opening of the app after install. */
    public void setOpenApp() {
        request(new FirstInstallationParams(), ReportOpenAppLogic.class);
    }

    /** Reports an opening of the app that the statistics ask for. */
    public void openStatistic() {
        request(new FirstInstallationParams(), ReportOpenAppLogic.class);
    }

    /** Fetches the site config again (after the update check found a newer one). */
    public void requestAppConfig() {
        SiteConfig.requestSiteInfo(context, result -> {
            if (mView != null) {
                mView.handleSiteInfoResult(result);
            }
            return null;
        });
    }

    /**
     * Loads the site's advert file, which the lists and popups then read their adverts from. The
     * advert manager reads it from its own fixed address, the one the site names as jsonPath.
     */
    public void requestAppAd(String jsonPath) {
        AdvertManager.getInstance().prefetchAdverts();
    }
}
