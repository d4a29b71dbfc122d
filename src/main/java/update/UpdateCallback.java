package update;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

/**
 * The app's side of one update check: the version file is read as an {@link UpdateInfo},
 * a newer version is reported through {@link #onUpdateInfo}, and {@link #onFinish} follows every
 * check, found or not, so that callers can go on with what the check held up.
 */
public class UpdateCallback extends com.vector.update_app.UpdateCallback {

    @Override
    protected UpdateAppBean parseJson(String json) {
        return UpdateInfo.parse(json);
    }

    @Override
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        onUpdateInfo((UpdateInfo) updateApp, updateAppManager);
    }

    /** A newer version was found; the manager can download it. */
    public void onUpdateInfo(UpdateInfo info, UpdateAppManager manager) {
    }

    /** The app is up to date (or the file could not be read). */
    @Override
    public void noNewApp() {
    }

    @Override
    protected void onAfter() {
        onFinish();
    }

    /** The check is over, whatever it found. */
    public void onFinish() {
    }
}
