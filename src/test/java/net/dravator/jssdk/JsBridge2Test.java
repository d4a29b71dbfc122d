/*
 * Checks how the bridge turns JSON strings from a page into actions and answers. The test callback
 * records each action with its parameters and answers every call with a fixed JSON result, while
 * evaluate collects the scripts the bridge would run in the page. The main looper is idled so any
 * work the bridge posted to it runs before the assertions.
 */
package net.dravator.jssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsBridge2Test {

    @Test
    public void pageCallRunsTheActionAndAnswersOnlyToItsCallbackAction() {
        List<String> calls = new ArrayList<>();
        List<String> scripts = new ArrayList<>();
        JsBridge2 bridge = new JsBridge2(Robolectric.buildActivity(Activity.class).get(), new JsBridge2.Callback() {
            @Override
            public boolean onAction(String action, String parameters, DataCallback answer) {
                calls.add(action + " " + parameters);
                answer.onResult("{\"state\":1}");
                return true;
            }

            @Override
            public void evaluate(String script) {
                scripts.add(script);
            }
        });

        // Three calls: one with a callback action and parameters, one with neither, and one that
        // is not JSON at all.
        bridge.JSCallNative("{\"actionName\":\"login\",\"callbackActionName\":\"onLogin\",\"parameters\":{\"from\":\"vote\"}}");
        bridge.JSCallNative("{\"actionName\":\"refresh\"}");
        bridge.JSCallNative("not json");
        shadowOf(Looper.getMainLooper()).idle();

        // The malformed call reaches no action, and the call without parameters arrives with an
        // empty string, hence the trailing space in "refresh ".
        assertEquals(List.of("login {\"from\":\"vote\"}", "refresh "), calls);
        // Both actions answered, but only the call that named callbackActionName produces a
        // script. The answer is placed in parameters as a JSON string, so its quotes come back
        // escaped.
        assertEquals(1, scripts.size());
        assertTrue(scripts.get(0), scripts.get(0).startsWith("javascript:window.xhAppJSBridge.nativeCallJS("));
        assertTrue(scripts.get(0), scripts.get(0).contains("\"actionName\":\"onLogin\""));
        assertTrue(scripts.get(0), scripts.get(0).contains("\"parameters\":\"{\\\"state\\\":1}\""));
    }
}
