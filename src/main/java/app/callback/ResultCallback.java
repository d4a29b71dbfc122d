package app.callback;

/**
 * Outcome of a logic run in the presenter's own process (RemotePresenter.requestWithoutIPC): the
 * result on success, the error on failure, and the start and end of the run.
 */
public interface ResultCallback<T> {

    void onFinish();

    void onSuccess(T retData);

    void onError(Throwable e);

    void onComplete();
}
