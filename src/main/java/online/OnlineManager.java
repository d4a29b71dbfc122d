package online;

import android.os.Handler;
import android.os.Looper;

import com.dravator.basic.dao.model.events.AddIntegralEvent;

import org.greenrobot.eventbus.EventBus;

import app.user.UserSession;

/**
 * Rewards a logged-in user for staying in the app: while it runs, it asks for the "keep online"
 * integral (AddIntegralEvent value 15) once per interval. The main screen stops it when the
 * server says the day's reward is used up, and restarts it after a login.
 */
public final class OnlineManager {

    /** Integral task number of "keep online" (MainActivity's onAddIntegralEvent case 15). */
    public static final int KEEP_ONLINE = 15;

    /** Time online that earns one reward. */
    public static final long INTERVAL_MS = 10 * 60 * 1000L;

    private static final OnlineManager INSTANCE = new OnlineManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A user who logged out in the meantime earns nothing; the timer ends with it.
            if (!UserSession.getInstance().hasUserId()) {
                running = false;
                return;
            }
            EventBus.getDefault().post(new AddIntegralEvent("", 0, KEEP_ONLINE));
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    private OnlineManager() {
    }

    public static OnlineManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts counting anew, for the user now logged in; nothing runs without one. */
    public void restart() {
        stop();
        if (UserSession.getInstance().hasUserId()) {
            running = true;
            handler.postDelayed(tick, INTERVAL_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
