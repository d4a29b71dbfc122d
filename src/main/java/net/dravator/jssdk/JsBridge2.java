package net.dravator.jssdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import callback.DataCallback;

/**
 * The object a web page reaches as "xhAppJSBridge". It speaks the app's bridge protocol (as the
 * "appJSBridge" object does): the page calls {@link #JSCallNative(String)} with
 * {"actionName": ..., "callbackActionName": ..., "parameters": ...}; the handler runs the action
 * on the main thread and its answer goes back to the page's callback action as
 * {"actionName": callbackActionName, "parameters": answer} through
 * window.xhAppJSBridge.nativeCallJS. An action without a callback gets no answer.
 */
public class JsBridge2 {

    public static final String ACTION_NAME = "actionName";
    public static final String CALLBACK_ACTION_NAME = "callbackActionName";
    public static final String PARAMETERS = "parameters";

    /** Runs the page's actions and hands scripts to the page. */
    public interface Callback {

        /**
         * Runs action with the page's parameters (a JSON text, or "" when none).
         *
         * @return false when the action is not one the app knows
         */
        boolean onAction(String action, String parameters, DataCallback answer);

        /** Runs a script in the page. */
        void evaluate(String script);
    }

    public final Activity activity;
    public final Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge2(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @JavascriptInterface
    public void JSCallNative(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            // Not a JSON object: not a bridge call.
            return;
        }
        final String action = text(json.get(ACTION_NAME));
        if (TextUtils.isEmpty(action)) {
            return;
        }
        final String callbackAction = text(json.get(CALLBACK_ACTION_NAME));
        JsonElement parameters = json.get(PARAMETERS);
        final String params = parameters == null || parameters.isJsonNull() ? ""
                : parameters.isJsonPrimitive() ? parameters.getAsString() : parameters.toString();
        mainHandler.post(() -> callback.onAction(action, params, answer -> answer(callbackAction, answer)));
    }

    /** Sends an answer to the page's callback action; none when the page gave no callback. */
    public void answer(String callbackAction, String answer) {
        if (TextUtils.isEmpty(callbackAction)) {
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty(ACTION_NAME, callbackAction);
        reply.addProperty(PARAMETERS, answer);
        mainHandler.post(() -> callback.evaluate("javascript:window.xhAppJSBridge.nativeCallJS(" + reply + ")"));
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
