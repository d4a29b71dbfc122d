/*
 * Connects a view-facing presenter to logic classes that run either in a bound service process
 * over AIDL or in this process through reflection. Each request is a Bundle naming a logic class
 * under "request_logic". It is tracked in requestingList, then either sent at once or held in
 * requestCache until the service connection flushes it. Replies arrive through ReplyCallback on a
 * binder thread and are moved to the main thread. They then enter handleReply by type: type 130
 * updates shared local state and is routed to handleError or the handleSuccessReply hooks, while
 * the other types feed progress hooks. destroy cancels pending requests, unbinds and drops the
 * context and view, so the instance is not reusable afterwards.
 */
package app.ipc;

import app.network.ApiClient;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import app.advert.SiteConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

import stats.LeaderStatsReporter;

import app.util.Logger;
import app.util.ServiceUtils;

import app.aidl.ReplyInterface;
import app.aidl.RequestAidl;

import support.BaseResult;

import news.repository.CollectManager;

import app.user.UserSession;
import logic.BaseLogic;
import app.callback.ResultCallback;

/**
 * Presenter base
 */
public abstract class RemotePresenter<V extends IBaseView> implements IBasePresenter {

    /**
     * Uses the runtime subclass's simple name, so log lines name the concrete presenter.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Identity-hash string of this instance. It is stamped on every outgoing request as
     * "presenter" and passed as the cookie when the reply callback is registered.
     */
    private final String className;
    public Context context;
    public boolean isDown;
    //页码号
    public int pageNum = 1;
    //每一页的个数
    public int pageSize = 10;
    public int total = 0;
    public V mView;
    /**
     * True only after onServiceConnected has registered the callback. requestData sends directly
     * only while it is true, and onServiceConnected ignores a repeat connection while it is true.
     */
    private boolean serviceBinded = false;
    /**
     * Null until the first connection arrives; destroy checks it before unregistering or sending
     * cancels.
     */
    private RequestAidl sendRequestAidl;

    /**
     * Requests made while unbound. onServiceConnected sends them in insertion order and then
     * clears the list.
     */
    private List<Bundle> requestCache;

    /**
     * Every request still awaiting a final reply, whether it went over IPC or ran in process. The
     * list is created lazily, so it stays null until the first request.
     */
    public List<Bundle> requestingList;

    /**
     * Instance field initializers such as connection and the reply callback run before this body,
     * so onStart can bind with a non-null connection. Requests made before the connection arrives
     * wait in requestCache.
     */
    public RemotePresenter(Context context, V view) {
        className = String.valueOf(System.identityHashCode(this));
        this.context = context;
        requestCache = new ArrayList<>();
        this.mView = view;
        onStart();
    }

    /**
     * Replies that arrive after destroy are ignored because context is then null. The class loader
     * is set first so that Parcelable values in the bundle unmarshal with the app's classes.
     */
    private void handleReply(int type, Bundle bd) {
        if (context != null) {
            bd.setClassLoader(context.getClassLoader());
            String logicName = bd.getString("request_logic");
            // Type 130 is a final reply.
            // Types 131 to 135 carry upload, download and progress data for the hook methods
            // below.
            if (130 == type) {
                handleReply(bd);
                // The final reply also drops its bundle from the unsent cache.
                requestCache.remove(bd);

            } else if (131 == type) {
                // Type 131 reads the plain size keys, while types 134 and 135 read the prefixed
                // keys that the progress callbacks further down write.
                long currentSize = bd.getLong("currentSize");
                long totalSize = bd.getLong("totalSize");
                handleOssProcess(logicName, currentSize, totalSize);
            } else if (132 == type) {
                handleOssFailed(logicName);
            } else if (133 == type) {
                handleOssSuccess(logicName);
            } else if (134 == type) {
                long currentSize = bd.getLong("download_currentSize");
                long totalSize = bd.getLong("download_totalSize");
                boolean result = bd.getBoolean("download_result");
                handleDownloadProcess(logicName, currentSize, totalSize, result);
            } else if (135 == type) {
                long currentSize = bd.getLong("upload_currentSize");
                long totalSize = bd.getLong("upload_totalSize");
                boolean result = bd.getBoolean("upload_result");
                handleUploadProcess(logicName, currentSize, totalSize, result);
            } else {
                Logger.info(TAG + " handleMessage type default, nothing to do.");
            }
        }
    }

    /**
     * Empty hook for type 135 replies; subclasses override it to react to upload progress.
     */
    public void handleUploadProcess(String logicName, long currentSize, long totalSize, boolean result) {

    }

    /**
     * Empty hook for type 134 replies; subclasses override it to react to download progress.
     */
    public void handleDownloadProcess(String logicName, long currentSize, long totalSize, boolean result) {
    }

    /**
     * Empty hook for type 132 replies.
     */
    public void handleOssFailed(String logicName) {

    }

    /**
     * Empty hook for type 133 replies.
     */
    public void handleOssSuccess(String logicName) {

    }

    /**
     * Empty hook for type 131 replies, which carry plain current and total sizes.
     */
    public void handleOssProcess(String logicName, long currentSize, long totalSize) {
    }

    /**
     * Writes the presenter id and cancel flag into the caller's bundle before sending. A bundle
     * sent normally and later cancelled by destroy therefore carries is_cancel_request true on its
     * second send. A RemoteException is only logged, and the request stays in requestingList.
     */
    private void sendRequest(Bundle bd, boolean cancel) {
        try {
            bd.putString("presenter", className);
            bd.putBoolean("is_cancel_request", cancel);
            sendRequestAidl.sendRequest(bd);
        } catch (RemoteException e) {
            Logger.error(TAG + " send msg to remote process exception");
        }
    }

    @Override
    public void destroy() {
        // The callback is unregistered first, and cancels go out before unbinding because
        // sendRequest still needs the binder.
        try {
            if (null != sendRequestAidl) {
                sendRequestAidl.unregisterCallback(onReplayAidlInterface);
            }
            // Each pending request is resent with the cancel flag. The list is then cleared, so
            // any late reply hits the empty-list return in handleReply(Bundle).
            if (requestingList != null && !requestingList.isEmpty()) {
                for (Bundle bd : requestingList) {
                    if (null != sendRequestAidl) {
                        sendRequest(bd, true);
                    }
                }
                requestingList.clear();
            }


            // If any step from here throws, the exception is printed and the remaining steps are
            // skipped.
            context.unbindService(connection);
            serviceBinded = false;
            requestCache.clear();
            context = null;
            mView = null;
        } catch (Exception e) {
            e.printStackTrace();

        }

    }



    /**
     * Compares against the fully qualified class name, so "a.b.FooLogic" matches only a class
     * FooLogic in package a.b. A null reqLogic never matches.
     */
    public boolean equalClass(String reqLogic, Class cls) {
        return TextUtils.equals(reqLogic, cls.getName());
    }

    public int getTotal() {
        return total;
    }

    public boolean isDown() {
        return isDown;
    }

    /**
     * Binds only when not already bound and the context is alive. BIND_AUTO_CREATE starts the
     * service if needed, and the result arrives later in ServiceConnector. The process id is added
     * as a category, and Intent equality compares categories.
     */
    public void onStart() {
        if (!serviceBinded && context != null) { // 绑定跨进程service
            Intent i = new Intent();
            i.setClass(context, ALogicService.class);
            Logger.error("process id " + android.os.Process.myPid());
            i.addCategory(String.valueOf(android.os.Process.myPid()));

            context.bindService(i, connection, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * Sends only the logic name, with no parameter.
     */
    public void request(Class logic) {
        request(null, null, logic);
    }

    /**
     * Stores the parameter under "logic_param_key", the same key handleReply(Bundle) reads back as
     * p.
     */
    public <P extends Parcelable> void request(P p, Class logic) {
        request(p, "logic_param_key", logic);
    }

    private <P extends Parcelable> void request(P p, String id, Class logic) {
        Bundle requestBundle = new Bundle();
        // A null parameter or an empty key leaves the bundle with just the logic name.
        if (p != null && !TextUtils.isEmpty(id)) {
            requestBundle.putParcelable(id, p);
        }
        requestBundle.putString("request_logic", logic.getName());
        requestData(requestBundle);
    }

    /**
     * The request is always tracked first. If the service is bound and ServiceUtils reports it
     * running, the request is sent now. Otherwise it is cached, the bound flag is reset and
     * binding restarts, so onServiceConnected sends it later.
     */
    public void requestData(Bundle bd) {
        if (requestingList == null) {
            requestingList = new ArrayList<>();
        }
        requestingList.add(bd);

        if (serviceBinded && ServiceUtils.isServiceRunning(context, ALogicService.class.getName())) {
            sendRequest(bd, false);
        } else {
            requestCache.add(bd);
            serviceBinded = false;
            onStart();
        }
    }


    /**
     * Handles a final reply. It first performs side effects keyed on the logic name, then reports
     * either an error or the typed result.
     */
    private void handleReply(Bundle bd) {
        bd.setClassLoader(context.getClassLoader());
        // With nothing pending, for example after destroy cleared the list, the reply is dropped
        // without any callback.
        if (null == requestingList || requestingList.isEmpty())
            return;
        String reqLogicName = bd.getString("request_logic");
        String errorMsg = bd.getString("error");

        Parcelable p = bd.getParcelable("logic_param_key");
        BaseResult presult = bd.getParcelable("ret");
        // Removes every pending entry whose logic name matches ignoring case. With two
        // FollowMediaLogic requests pending, one reply removes both.
        Iterator<Bundle> iterator = requestingList.iterator();
        while (iterator.hasNext()) {
            Bundle next = iterator.next();
            String reqLogicFullName = next.getString("request_logic");
            if (reqLogicFullName != null && reqLogicFullName.equalsIgnoreCase(reqLogicName)) {
                iterator.remove();
            }
        }

        try {
            // A failed user-info fetch, or a bean that reports isSuccess false, clears the session
            // and posts LoginSuccessEvent with null. A successful fetch reports the user to the
            // stats reporter.
            if (TextUtils.equals(UserInfoLogic.class.getName(), reqLogicName)) {
                if (null != presult && presult._success) {
                    if (presult instanceof UserInfoBean) {
                        if (((UserInfoBean) presult).isSuccess()) {
                            String id;
                            // SiteConfig decides which id field is reported.
                            if (SiteConfig.isFeatureM()) {
                                id = ((UserInfoBean) presult).getM2oId();
                            } else {
                                id = ((UserInfoBean) presult).getId();
                            }
                            LeaderStatsReporter.getInstance().report(id,
                                    ((UserInfoBean) presult).getSexStr());
                        } else {
                            UserSession.getInstance().updateUserInfo(null);
                            EventBus.getDefault().post(new LoginSuccessEvent(null));
                        }
                    }
                } else {
                    // Also taken when presult is null or its transport failed.
                    UserSession.getInstance().updateUserInfo(null);
                    EventBus.getDefault().post(new LoginSuccessEvent(null));
                }
            }

            // MediaFollowEvent is posted before success is checked, so listeners hear of every
            // reply. The database row and AddIntegralEvent follow only on success.
            if (TextUtils.equals(reqLogicName, FollowMediaLogic.class.getName())) {
                // This assumes the parameter is a FollowMediaParams. A null or other parameter
                // throws and ends in the catch below, reported under the logic name.
                FollowMediaParams params = (FollowMediaParams) p;
                EventBus.getDefault().post(new MediaFollowEvent(params.getMediaId(), 1));
                if (null != presult && presult._success) {
                    AppDataBase.getInstance(context)
                            .mediaDao()
                            .insert(new MediaFollowData(params.getMediaId()));
                    EventBus.getDefault().post(new AddIntegralEvent(params.mediaId, 0, 100));

                }
            } else if (TextUtils.equals(reqLogicName, DelFollowMediaLogic.class.getName())) {
                FollowMediaParams params = (FollowMediaParams) p;
                // Unfollow posts state 0 regardless of outcome, and deletes the stored row only on
                // success.
                EventBus.getDefault().post(new MediaFollowEvent(params.getMediaId(), 0));
                if (null != presult && presult._success) {
                    AppDataBase.getInstance(context)
                            .mediaDao()
                            .deleteByMediaId(params.getMediaId());
                }
            }

            // The collect and praise caches are updated from the request parameter whether or not
            // the request succeeded. Nothing changes if the parameter has a different type.
            if (TextUtils.equals(reqLogicName, MediaAddCollectLogic.class.getName())) {
                if (p instanceof MediaAddCollectParams)
                    CollectManager.getInstance()
                            .add(CollectManager.TYPE_MEDIA_COLLECT, ((MediaAddCollectParams) p).getContentId());
            } else if (TextUtils.equals(reqLogicName, MediaDelCollectLogic.class.getName())) {
                if (p instanceof MediaAddCollectParams)
                    CollectManager.getInstance()
                            .remove(CollectManager.TYPE_MEDIA_COLLECT, ((MediaAddCollectParams) p).getContentId());
            } else if (TextUtils.equals(reqLogicName, AddCollectLogic.class.getName())) {
                if (p instanceof AddCollectParams)
                    CollectManager.getInstance()
                            .add(CollectManager.TYPE_COLLECT, ((AddCollectParams) p).getContentId());

            } else if (TextUtils.equals(reqLogicName, CancelCollectLogic.class.getName())) {
                if (p instanceof CancelCollectParams) {
                    // The ids form one comma-separated string, so "12,34" becomes ["12", "34"] and
                    // an empty string becomes an empty array.
                    String[] ids = TextUtils.split(((CancelCollectParams) p).getContentIds(), ",");
                    CollectManager.getInstance()
                            .removeAll(CollectManager.TYPE_COLLECT, Arrays.asList(ids));
                }
            }

            if (TextUtils.equals(reqLogicName, MediaAddPraiseLogic.class.getName())) {
                if (p instanceof AddPraiseParams)
                    CollectManager.getInstance()
                            .add(CollectManager.TYPE_PRAISE, ((AddPraiseParams) p).getContentId());
            } else if (TextUtils.equals(reqLogicName, MediaDelPraiseLogic.class.getName())) {
                // Removal reuses the add-parameter types: AddPraiseParams here and
                // NewsAddPraiseParams for NewsCancelPraiseLogic.
                if (p instanceof AddPraiseParams)
                    CollectManager.getInstance()
                            .remove(CollectManager.TYPE_PRAISE, ((AddPraiseParams) p).getContentId());
            } else if (TextUtils.equals(reqLogicName, NewsAddPraiseLogic.class.getName())) {
                if (p instanceof NewsAddPraiseParams)
                    CollectManager.getInstance()
                            .add(CollectManager.TYPE_NEWS_PRAISE, ((NewsAddPraiseParams) p).getId());
            } else if (TextUtils.equals(reqLogicName, NewsCancelPraiseLogic.class.getName())) {
                if (p instanceof NewsAddPraiseParams)
                    CollectManager.getInstance()
                            .remove(CollectManager.TYPE_NEWS_PRAISE, ((NewsAddPraiseParams) p).getId());
            }

            // A missing result is reported as HTTP 500, using the service's error text or the
            // default network-error string.
            if (null == presult) {
                handleError(false, reqLogicName, HttpURLConnection.HTTP_INTERNAL_ERROR, TextUtils
                        .isEmpty(errorMsg) ?
                        context.getString(R.string.network_request_error) : errorMsg);
            } else {
                handleReply(reqLogicName, presult, p);
            }
        } catch (Exception e) {
            // Any exception above, including the parameter casts, is reported as HTTP 500 with the
            // exception message, and no typed reply is delivered.
            e.printStackTrace();
            handleError(false, reqLogicName, HttpURLConnection.HTTP_INTERNAL_ERROR,
                    e.getMessage());
        }
    }

    public void setDown(boolean isDown) {
        this.isDown = isDown;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Attaches this presenter to the view, then binds if not already bound.
     */
    @Override
    public void start() {
        if (mView != null) {
            mView.setPresenter(this);
        }
        onStart();
    }


    /**
     * Routes a non-null result by type. The first handleError argument is true only when the
     * server answered with an unaccepted status, and false for transport failures. Results that
     * are neither BaseResponse nor BaseResponse2 produce no call.
     */
    public <T extends BaseResult, P extends Parcelable> void handleReply(String reqLogicName,
                                                                           T presult, P mRequestParams) {

        if (presult instanceof BaseResponse) {
            BaseResponse br = (BaseResponse) presult;
            // A transport failure on either add-praise logic is still passed on as a success after
            // the bean's id is set from the request parameter. Any other logic reports the
            // transport code and response.
            if (!presult._success) {
                if (TextUtils
                        .equals(reqLogicName, NewsAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) br)
                            .setId(((NewsAddPraiseParams) mRequestParams).getId());
                    handleSuccessReply(reqLogicName, br, mRequestParams);
                } else if (TextUtils
                        .equals(reqLogicName, MediaAddPraiseLogic.class.getName())) {
                    ((NewsPraiseBean) br)
                            .setId(((AddPraiseParams) mRequestParams).getContentId());
                    handleSuccessReply(reqLogicName, br, mRequestParams);

                } else {
                    handleError(false, reqLogicName, br._responseCode, br._response);
                }
            } else {
                // Status 200 and 10404 both count as success. A status of 500, for example, calls
                // handleError(true, name, 500, msg).
                if (200 != br.status && 10404 != br.status) {
                    handleError(true, reqLogicName, br.status, br.msg);
                } else {
                    handleSuccessReply(reqLogicName, br, mRequestParams);
                }
            }
        } else if (presult instanceof BaseResponse2) {
            BaseResponse2 br = (BaseResponse2) presult;
            if (!presult._success) {
                handleError(false, reqLogicName, br._responseCode, br._response);
            } else {
                // BaseResponse2 accepts only code 200.
                if (200 != br.code) {
                    handleError(true, reqLogicName, br.code, br.message);
                } else {
                    handleSuccessReply(reqLogicName, br, mRequestParams);
                }
            }
        }
    }

    /**
     * Empty hook. Java picks the overload from the static type, so the BaseResponse branch above
     * calls this one and the BaseResponse2 branch calls the next.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqLogicName, T br, P params) {

    }

    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String reqLogicName, T br, P params) {

    }

    /**
     * Holds this presenter only weakly, so the binding does not keep it reachable.
     */
    private final ServiceConnection connection = new ServiceConnector(this);

    /**
     * The most recent in-process request, shared with LogicCallback and both progress callbacks. A
     * new requestWithoutIPC call replaces it, so overlapping in-process requests all report into
     * the newest bundle.
     */
    private Bundle bundle;

    /**
     * Runs the logic in this process through reflection. The logic class must declare a (Context,
     * RemoteCallbackList, Bundle) constructor. Failures are logged and reported through handleError.
     */
    public void requestWithoutIPC(Bundle bundle) {
        try {
            this.bundle = bundle;
            // Uses this class's loader so the parameter Parcelable unmarshals in process.
            bundle.setClassLoader(getClass().getClassLoader());
            String requestLogicName = bundle.getString("request_logic");

            Class<?> logicCls = Class.forName(requestLogicName);

            Constructor<?> cons = logicCls.getDeclaredConstructor(new Class[]{
                    Context.class,
                    RemoteCallbackList.class,
                    Bundle.class
            });
            // Lets a non-public constructor be invoked.
            cons.setAccessible(true);

            // The logic replies through a callback list holding this presenter's own reply
            // callback, so the result takes the same path as an IPC reply.
            RemoteCallbackList<ReplyInterface> callback = new RemoteCallbackList<>();
            // Uses this presenter's id as the cookie, matching the IPC registration.
            callback.register(onReplayAidlInterface, className);
            BaseLogic logic = (BaseLogic) cons.newInstance(context, callback, bundle);
            logic.setDownloadProcessCallback(downloadProcessCallback);
            logic.setUploadProcessCallback(uploadProcessCallback);
            // A cancel bundle only stops the task and is not tracked.
            if (bundle.getBoolean("is_cancel_request")) {
                logic.cancelTask();
            } else {
                if (requestingList == null) {
                    requestingList = new ArrayList<>();
                }
                // Tracking is needed for the final reply to pass the empty-list check in
                // handleReply(Bundle).
                requestingList.add(bundle);
                logic.invokeLogic();
            }
        } catch (Exception e) {
            Logger.error(TAG + " invoke logic in process exception");
            // A failed lookup or construction untracks the request and reports it as HTTP 500.
            if (requestingList != null) {
                requestingList.remove(bundle);
            }
            handleError(false, bundle.getString("request_logic"), HttpURLConnection.HTTP_INTERNAL_ERROR,
                    e.getMessage());
        }
    }

    /**
     * Result callback for in-process logic; only onSuccess acts.
     */
    public class LogicCallback<T> implements
            ResultCallback<T> {

        @Override
        public void onFinish() {

        }

        @Override
        public void onSuccess(T retData) {
            // retData must be Parcelable. It is stored under "ret", where handleReply(Bundle)
            // reads it, then fed through the type 130 path.
            bundle.putParcelable("ret", (Parcelable) retData);
            handleReply(130, bundle);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Connection callbacks that reach the presenter through a weak reference and do nothing once
     * it has been collected.
     */
    public static class ServiceConnector implements ServiceConnection {
        public final WeakReference<RemotePresenter<?>> presenterRef;

        public ServiceConnector(RemotePresenter<?> presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            RemotePresenter presenter = presenterRef.get();
            if (presenter == null) {
                // 弱引用已被回收，Presenter 不存在
                return;
            }

            try {
                // A repeat connection while already bound is ignored, so cached requests are not
                // sent twice.
                if (presenter.serviceBinded) {
                    return;
                }

                Logger.error("onServiceConnected");
                presenter.sendRequestAidl = RequestAidl.Stub.asInterface(iBinder);
                // Reply delivery begins here; nothing is sent before registration.
                presenter.sendRequestAidl.registerCallback(presenter.onReplayAidlInterface, presenter.className);
                presenter.serviceBinded = true;

                // Flushes requests made while unbound, in the order they were made.
                for (Object cached : presenter.requestCache) {
                    presenter.sendRequest((Bundle) cached, false);
                }
                presenter.requestCache.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            RemotePresenter presenter = presenterRef.get();
            if (presenter == null) {
                // 弱引用已被回收，Presenter 不存在
                return;
            }

            try {
                Logger.error("onServiceDisconnected");
                // Clearing the flag makes the next requestData cache its request and rebind.
                presenter.serviceBinded = false;
                presenter.sendRequestAidl.unregisterCallback(presenter.onReplayAidlInterface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes download progress into the shared in-process bundle under prefixed keys and
     * dispatches it as type 134.
     */
    public ApiClient.ProgressListener downloadProcessCallback = (currentSize, totalSize, result) -> {
        bundle.putLong("download_currentSize", currentSize);
        bundle.putLong("download_totalSize", totalSize);
        bundle.putBoolean("download_result", result);
        handleReply(134, bundle);
    };

    /**
     * Writes upload progress into the shared in-process bundle under prefixed keys and dispatches
     * it as type 135.
     */
    public ApiClient.ProgressObserver uploadProcessCallback = (currentSize, totalSize, result) -> {
        bundle.putLong("upload_currentSize", currentSize);
        bundle.putLong("upload_totalSize", totalSize);
        bundle.putBoolean("upload_result", result);
        handleReply(135, bundle);
    };

    /**
     * Registered with the service and with in-process callback lists; it holds the presenter
     * weakly.
     */
    private final ReplyInterface onReplayAidlInterface = new ReplyCallback(this);

    /**
     * AIDL reply stub called on a binder thread. It forwards each reply to the presenter on the
     * main thread.
     */
    public static class ReplyCallback extends ReplyInterface.Stub {
        public final WeakReference<RemotePresenter<?>> presenterRef;
        public ReplyCallback(RemotePresenter<?> presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onReply(final int type, Bundle bundle) {
            // A null bundle is dropped before any thread hop.
            if (null == bundle) return;

            // deliver the reply on the main thread
            Observable.<Bundle>create(emitter -> emitter.onNext(bundle))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bundle>() {

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Bundle bundle) {
                            // The presenter may be collected between the binder call and
                            // main-thread delivery, in which case the reply is dropped.
                            RemotePresenter presenter = presenterRef.get();
                            if (presenter == null) {
                                // 弱引用已被回收，Presenter 不存在
                                return;
                            }
                            presenter.handleReply(type, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
