/*
 * Opens a WebViewFragments page inside a FragmentActivity and feeds its bridge JSON messages
 * straight through JSCallNative. Robolectric's ShadowWebView records the last script evaluated,
 * which is the only answer the page would see. An unknown action must leave that record empty,
 * while "pageState" must answer with the page's callback name once the activity is paused.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import web.WebViewFragments;

/**
 * What a page asks of "xhAppJSBridge" reaches the page's handler: an action the app knows
 * ("pageState") answers the page's callback action each time the screen's state changes; an
 * action it does not know gets no answer.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {

    @Test
    public void knownActionAnswersThePageUnknownActionDoesNot() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebViewFragments page = WebViewFragments.newInstance("https://media.newsapp.example/html/1001.html");
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's webView wrapper hands back the Android WebView, whose shadow records each
        // script evaluated on it.
        ShadowWebView web = shadowOf((android.webkit.WebView) page.webView.getView());

        page.jsBridge.JSCallNative("{\"actionName\":\"noSuchAction\",\"callbackActionName\":\"onAnswer\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no script was evaluated at all, so the unknown action produced no answer.
        assertNull(web.getLastEvaluatedJavascript());

        page.jsBridge.JSCallNative("{\"actionName\":\"pageState\",\"callbackActionName\":\"onPageState\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing the activity is the state change that makes the registered pageState action send
        // its answer.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // The parameters value is itself a JSON string inside the outer JSON, hence the escaped
        // quotes, and the state 0 comes from the pause.
        assertEquals("javascript:window.xhAppJSBridge.nativeCallJS("
                        + "{\"actionName\":\"onPageState\",\"parameters\":\"{\\\"action\\\":\\\"pageState\\\",\\\"state\\\":0}\"})",
                web.getLastEvaluatedJavascript());
    }
}
