package logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import app.aidl.ReplyInterface;
import app.network.ApiClient;
import app.util.Logger;
import callback.Callback;
import task.DataLoader;
import task.LoadTask;

/**
 * Base of the logic classes that the logic service builds for each request bundle (by the class
 * name under "request_logic", with a (Context, RemoteCallbackList, Bundle) or (Context, Messenger,
 * Bundle) constructor). A subclass reads its parameter with getCommonParams() and runs its
 * repository call through fireConcurrenceTask; defaultCallBack then puts the result into the
 * request bundle under "ret" and replies with type 130 to the presenter that sent it.
 */
public abstract class BaseLogic {

    /**
     * Reply type of a finished request, as app.ipc.RemotePresenter reads it.
     */
    public static final int REPLY_FINISHED = 130;

    public Context context;
    public Bundle bundle;
    private RemoteCallbackList callbackList;
    private Messenger remoteMessenger;
    private final DataLoader dataLoader = new DataLoader();
    public ApiClient.ProgressListener downloadProcessCallback;
    public ApiClient.ProgressObserver uploadProcessCallback;

    /**
     * Replies with the task's result, or with the error text and no result when it fails.
     */
    public final Callback defaultCallBack = new Callback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(Object ret) {
            if (ret instanceof Parcelable) {
                bundle.putParcelable("ret", (Parcelable) ret);
            }
            reply(REPLY_FINISHED, bundle);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            bundle.putString("error", e == null ? null : e.getMessage());
            reply(REPLY_FINISHED, bundle);
        }
    };

    public BaseLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        this.context = context;
        this.remoteMessenger = remoteMessenger;
        this.bundle = bundle;
    }

    public BaseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        this.context = context;
        this.callbackList = callbackList;
        this.bundle = bundle;
    }

    /**
     * The request's parameter, as RemotePresenter.request put it, or null for a request without
     * one.
     */
    public Parcelable getCommonParams() {
        bundle.setClassLoader(getClass().getClassLoader());
        return bundle.getParcelable("logic_param_key");
    }

    public abstract void invokeLogic();

    /**
     * Stops the running tasks: their results are dropped and no reply is sent.
     */
    public void cancelTask() {
        dataLoader.dispose();
    }

    public void fireConcurrenceTask(LoadTask task) {
        dataLoader.execute(task);
    }

    public void setDownloadProcessCallback(ApiClient.ProgressListener downloadProcessCallback) {
        this.downloadProcessCallback = downloadProcessCallback;
    }

    public void setUploadProcessCallback(ApiClient.ProgressObserver uploadProcessCallback) {
        this.uploadProcessCallback = uploadProcessCallback;
    }

    /**
     * Sends the bundle back: through the Messenger when the logic was built with one, otherwise
     * to the registered reply callback whose cookie is the presenter id stamped on the request,
     * so only the presenter that asked gets the answer.
     */
    public void reply(int type, Bundle data) {
        if (remoteMessenger != null) {
            Message msg = Message.obtain(null, type);
            msg.setData(data);
            try {
                remoteMessenger.send(msg);
            } catch (RemoteException e) {
                Logger.error("reply to presenter failed");
            }
            return;
        }
        if (callbackList == null) {
            return;
        }
        String presenter = data.getString("presenter");
        synchronized (callbackList) {
            int n = callbackList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    Object cookie = callbackList.getBroadcastCookie(i);
                    if (presenter == null || TextUtils.equals(presenter, String.valueOf(cookie))) {
                        try {
                            ((ReplyInterface) callbackList.getBroadcastItem(i)).onReply(type, data);
                        } catch (RemoteException e) {
                            Logger.error("reply to presenter failed");
                        }
                    }
                }
            } finally {
                callbackList.finishBroadcast();
            }
        }
    }
}
