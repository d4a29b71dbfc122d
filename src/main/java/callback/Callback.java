package callback;

/**
 * Receives the outcome of one task.LoadTask run by task.DataLoader: onStart when it is
 * subscribed, then either onSuccess and onComplete, or onError. All calls arrive on the main
 * thread.
 */
public interface Callback<TRet> {

    void onStart();

    void onSuccess(TRet ret);

    void onComplete();

    void onError(Throwable e);
}
