/*
 * The test builds SmartRobotActivity without extras and takes the UrlFragment from fl_container.
 * Robolectric's ShadowWebView then shows both the URL the page loaded and the script the send
 * produced.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.UrlFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.SiteThemeRule;

/**
 * The smart robot ("/main/SmartRobotActivity"): the robot's web page under a text field; a text
 * sent from the keyboard goes to the page through its script bridge and the field empties.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRobotActivityTest {

    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void sentTextGoesToTheRobotPage() {
        SmartRobotActivity screen = Robolectric.buildActivity(SmartRobotActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UrlFragment page = (UrlFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The fragment's web view wrapper hands out the platform WebView, whose shadow records
        // loads and evaluated scripts.
        ShadowWebView web = shadowOf((WebView) page.webView.getView());
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("MediaConvergenceXinhua-ROBOT"));

        screen.binding.inputEdt.setText("opening hours");
        // Fires the field's editor-action listener as the keyboard's send key would.
        screen.binding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The typed text travels as the content parameter of a sendMessage action, in one exact
        // script string.
        assertEquals("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"sendMessage\","
                        + "\"callbackActionName\":\"sendMessage\",\"parameters\":{\"content\":\"opening hours\"}})",
                web.getLastEvaluatedJavascript());
        assertEquals("", screen.binding.inputEdt.getText().toString());
    }
}
