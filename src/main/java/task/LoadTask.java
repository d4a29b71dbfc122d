/*
 * Base for the tasks DataLoader runs: subclasses implement call(), and the callback given at
 * construction receives the lifecycle events.
 */
package task;

import callback.Callback;

/**
 * 加载任务
 */
public abstract class LoadTask<TRet> implements DataCallable {

    private Callback<TRet> mCallBack;

    public LoadTask(Callback<TRet> callBack) {
        mCallBack = callBack;
    }

    public Callback<TRet> getCallback() {
        return mCallBack;
    }

}
