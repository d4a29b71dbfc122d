package app.jsbridge;

import android.app.Activity;

import com.dravator.basic.core.base.BaseWebViewFragment;

import app.util2.ChannelNavigator;
import app.util2.ScanHandler;
import callback.DataCallback;
import dialog.AlertDialog;
import net.dravator.jssdk.JsBridge2;

/**
 * Runs what a web fragment's page asks of the "xhAppJSBridge" object:
 * - "scan": scans a code; answers {"scanSuccess": "1"|"0", "resultStr": text};
 * - "login": signs the user in, then answers the state 1 and reloads the page;
 * - "pageState": answers the screen's state (1 front, 0 back, 2 closed) each time it changes;
 * - "refresh": reloads the app's lists;
 * - "createShortcut": asks, then puts a shortcut of the app's service on the home screen.
 */
public class JsBridgeHandler implements JsBridge2.Callback {

    public final BaseWebViewFragment fragment;

    public JsBridgeHandler(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onAction(String action, String parameters, DataCallback answer) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        switch (action) {
            case "scan":
                ScanHandler.startScan(fragment, new ScanResultLambda(answer));
                return true;
            case "login":
                if (fragment.jsPageState != null) {
                    ChannelNavigator.loginThenOpen(activity,
                            new ReloadAndCallbackLambda(answer, fragment.jsPageState));
                }
                return true;
            case "pageState":
                if (fragment.jsPageState != null) {
                    fragment.jsPageState.setPendingCallback(answer, action);
                }
                return true;
            case "refresh":
                new InvokeActionLambda().invoke();
                return true;
            case "createShortcut":
                new AlertDialog.AlertDialogBuilder(activity)
                        .setContent("将服务添加到桌面？")
                        .setButtonListener(new CacheClearListener(activity))
                        .build()
                        .show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void evaluate(String script) {
        if (fragment.webView != null) {
            fragment.webView.evaluateJavascript(script, null);
        }
    }
}
