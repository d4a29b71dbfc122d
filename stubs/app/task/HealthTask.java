// Stand-in for the Huawei health SDK's task type (the result of an asynchronous health call), under
// the name app.task.HealthTask that this app's code gives it. The health SDK is not served.
package app.task;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of one health call: it ends once, with a value or with an exception, and hands
 * that outcome to each listener, whether the listener comes before or after the end.
 */
public class HealthTask<T> {

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<TaskSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<TaskFailureListener> failureListeners = new ArrayList<>();

    /** A task that has already ended with this value. */
    public static <T> HealthTask<T> forResult(T value) {
        HealthTask<T> task = new HealthTask<>();
        task.setResult(value);
        return task;
    }

    /** A task that has already failed with this exception. */
    public static <T> HealthTask<T> forException(Exception e) {
        HealthTask<T> task = new HealthTask<>();
        task.setException(e);
        return task;
    }

    public synchronized void setResult(T value) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        for (TaskSuccessListener<T> listener : successListeners) {
            listener.onSuccess(value);
        }
    }

    public synchronized void setException(Exception e) {
        if (complete) {
            return;
        }
        complete = true;
        exception = e;
        for (TaskFailureListener listener : failureListeners) {
            listener.onFailure(e);
        }
    }

    public synchronized HealthTask<T> addOnSuccessListener(TaskSuccessListener<T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public synchronized HealthTask<T> addOnFailureListener(TaskFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }
}
