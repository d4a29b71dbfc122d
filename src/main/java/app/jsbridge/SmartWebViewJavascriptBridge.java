package app.jsbridge;

import com.dravator.basic.core.base.BaseWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import callback.DataCallback;

/**
 * Tells the web page of a fragment how its native screen is doing: 1 when it comes to the
 * front, 0 when it goes to the back, 2 when it is closed. The page asks for these through the
 * bridge, which leaves its callback here; the bridge's handlers answer other requests with the
 * same state JSON, {"action": name, "state": n} (no action when none was given).
 */
public class SmartWebViewJavascriptBridge {

    public final BaseWebViewFragment fragment;

    private DataCallback pendingCallback;
    private String action;

    public SmartWebViewJavascriptBridge(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /** The page's callback for state changes and the action it asked with; null stops them. */
    public void setPendingCallback(DataCallback callback, String action) {
        this.pendingCallback = callback;
        this.action = action;
    }

    public String getStateJsonFor(int state) {
        JSONObject json = new JSONObject();
        try {
            if (action != null) {
                json.put("action", action);
            }
            json.put("state", state);
        } catch (JSONException e) {
            // put() of a string and an int does not fail.
        }
        return json.toString();
    }

    /** Sends the state to the page, if it asked for it. */
    public void sendStatus(int state) {
        if (pendingCallback != null) {
            pendingCallback.onResult(getStateJsonFor(state));
        }
    }
}
