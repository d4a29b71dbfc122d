// Stand-in for the Huawei health SDK's success listener, under the name this app's code gives it.
package app.task;

/** Told the value of a health task that ended well. */
public interface TaskSuccessListener<T> {
    void onSuccess(T result);
}
