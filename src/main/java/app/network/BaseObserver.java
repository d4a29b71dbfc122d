package app.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.util.ToastUtils2;

/**
 * The app's observer of a request that has gone through {@link ResponseTransformers}: the data of
 * a successful answer goes to {@link #onSuccess}, a failure's message (the server's for an
 * {@link ApiException}) to {@link #showToast}.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    /** Shows the failure's message; a failure without one (a dropped connection) shows a fixed text. */
    @Override
    public void onError(Throwable e) {
        String message = e instanceof ApiException ? e.getMessage() : null;
        if (message == null || message.isEmpty()) {
            message = "网络异常，请稍后重试";
        }
        showToast(message);
    }

    @Override
    public void onComplete() {
    }

    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }
}
