/*
 * Runs each LoadTask's call() on the RxJava io scheduler and delivers the result to the task's
 * callback on the Android main thread. All subscriptions share one lazily created
 * CompositeDisposable. Each subscription joins it on subscribe and leaves it on completion or
 * error. dispose() cancels whatever is still pending. A callback sees onStart, then either
 * onSuccess followed by onComplete, or onError.
 */
package task;

import callback.Callback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.util.Logger;

/**
 * 数据加载器
 */
public class DataLoader<TRet> {

    /**
     * Null until the first execute call.
     */
    public CompositeDisposable disposable;

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A null or empty list returns silently; executeAll itself requires a non-null list.
     */
    public void executeIfNotEmpty(TaskList<TRet> taskList) {
        if (taskList == null || taskList.getTasks().size() == 0) {
            return;
        }
        executeAll(taskList);
    }

    /**
     * 执行组合任务
     *
     * @param taskList 任务组
     */
    public final void executeAll(TaskList<TRet> taskList) {
        for (final LoadTask<TRet> loadTask : taskList.getTasks()) {
            execute(loadTask);
        }
    }

    /**
     * 通过Observable加载任务
     *
     * @param loadTask 加载任务
     */
    public final void execute(final LoadTask<TRet> loadTask) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }

        // Each task gets its own Observable, so the tasks in a list run independently and may
        // finish in any order.
        Observable.<TRet>create(e -> subscribeTask(loadTask, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TRet>() {

                    public Disposable disposable;
                    public Callback<TRet> callback;

                    {
                        // The callback is fetched once, when the observer is created.
                        callback = loadTask.getCallback();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called execute, before the task
                        // starts, so onStart fires there.
                        getDisposable(DataLoader.this).add(d);
                        disposable = d;
                        callback.onStart();
                    }

                    @Override
                    public void onNext(TRet ret) {
                        callback.onSuccess(ret);
                    }

                    @Override
                    public void onComplete() {
                        // The completed subscription is removed from the shared composite so that
                        // it does not grow with finished work.
                        getDisposable(DataLoader.this).delete(disposable);
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDisposable(DataLoader.this).delete(disposable);
                        callback.onError(e);
                    }
                });
    }

    /**
     * Runs the task synchronously on the subscribing thread and turns its outcome into exactly one
     * terminal event.
     */
    public static void subscribeTask(LoadTask loadTask, ObservableEmitter emitter) throws Exception {
        try {
            Object ret = loadTask.call();
            // A null result is treated as failure: onError is sent and onNext and onComplete are
            // never sent.
            if (null == ret) {
                Logger.error("return null by DataManager request");
                emitter.onError(new Throwable("数据加载失败"));
                return;
            }
            emitter.onNext(ret);
            emitter.onComplete();
        } catch (Exception ex) {
            // The error passed on is the exception's cause, or the exception itself when it has no cause.
            Throwable cause = ex.getCause();
            emitter.onError(cause != null ? cause : ex);
        }
    }

    /**
     * The observer declares its own disposable field, which hides the loader's field, so the
     * observer reads the shared composite through this helper.
     */
    public static CompositeDisposable getDisposable(DataLoader loader) {
        return loader.disposable;
    }

    /**
     * 待加载的任务
     */
    public static class TaskList<TRet> {

        /**
         * The synchronized wrapper serializes add calls made from several threads.
         */
        public Collection<LoadTask<TRet>> items = Collections.synchronizedList(new ArrayList<LoadTask<TRet>>());

        public void add(LoadTask<TRet> loadTask) {
            items.add(loadTask);
        }

        public Collection<LoadTask<TRet>> getTasks() {
            return items;
        }

    }


}
