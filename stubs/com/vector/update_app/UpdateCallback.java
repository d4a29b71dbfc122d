// Stand-in for com.vector.update_app.UpdateCallback (update_app, not served).
package com.vector.update_app;

/**
 * Steps of one update check. parseJson reads the server's answer; the default reads nothing,
 * so an app that finds updates overrides it.
 */
public class UpdateCallback {

    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp() {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
