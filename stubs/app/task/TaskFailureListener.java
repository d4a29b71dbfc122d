// Stand-in for the Huawei health SDK's failure listener, under the name this app's code gives it.
package app.task;

/** Told the exception of a health task that failed. */
public interface TaskFailureListener {
    void onFailure(Exception e);
}
