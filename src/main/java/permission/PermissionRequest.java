package permission;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Asks the user for runtime permissions from an activity and reports, once, whether all of them
 * were granted.
 */
public class PermissionRequest {

    private final RxPermissions permissions;

    public PermissionRequest(Activity activity) {
        permissions = new RxPermissions(activity);
    }

    /** Starts the request; the answer comes through the returned result. */
    public Result request(String... names) {
        return new Result(permissions.request(names));
    }

    /** The pending answer of one request. */
    public static class Result {

        private final Observable<Boolean> answer;

        Result(Observable<Boolean> answer) {
            this.answer = answer;
        }

        public Result observeOn(Scheduler scheduler) {
            return new Result(answer.observeOn(scheduler));
        }

        /** Delivers true when every permission was granted; a failed request counts as refused. */
        public Disposable subscribeNext(Consumer<Boolean> onAnswer) {
            return answer.subscribe(onAnswer, error -> onAnswer.accept(false));
        }
    }
}
