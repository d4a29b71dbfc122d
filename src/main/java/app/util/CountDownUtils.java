package app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One shared ticking timer (pay-result polling, the access-control clock, the pay-password
 * countdown). Starting a new one doesn't stop the old: callers dispose first.
 */
public class CountDownUtils {

    private static Disposable timer;

    private CountDownUtils() {
    }

    /** Calls onTick on the main thread with 0, 1, 2 ... after initialDelay, then every period ms. */
    public static void startIntervalCountDown(long initialDelay, long period, Consumer<Long> onTick) {
        timer = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onTick, Throwable::printStackTrace);
    }

    public static void disposeTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = null;
    }
}
