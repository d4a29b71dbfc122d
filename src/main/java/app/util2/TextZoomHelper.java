/*
 * Maps a text size level to a WebView text zoom percentage, 1 to 75, 2 to 100, 3 to 125 and 4 to
 * 150, with any other level giving 100, for the platform WebView and for a second WebView class
 * with its own settings. Both mapping methods are static and do nothing for a null view; the
 * lazily created singleton holds no state.
 */
package app.util2;

import android.webkit.WebView;

public class TextZoomHelper {

    public static TextZoomHelper instance;

    public static TextZoomHelper getInstance() {
        if (instance == null) {
            instance = new TextZoomHelper();
        }
        return instance;
    }

    public static void setTextZoom2(int size, WebView webView) {

        if (webView != null) {
            switch (size) {
                case 1:
                    webView.getSettings().setTextZoom(75);
                    break;
                case 2:
                    webView.getSettings().setTextZoom(100);
                    break;
                case 3:
                    webView.getSettings().setTextZoom(125);
                    break;
                case 4:
                    webView.getSettings().setTextZoom(150);
                    break;
                default:
                    webView.getSettings().setTextZoom(100);
                    break;
            }
        }
    }

    /**
     * Same table as setTextZoom2, so a level maps to the same zoom in either kind of WebView; for
     * example, level 0 or 5 falls to the default 100.
     */
    public static void setTbsTextZoom(int size, com.tencent.smtt.sdk.WebView webView) {

        if (webView != null) {
            switch (size) {
                case 1:
                    webView.getSettings().setTextZoom(75);
                    break;
                case 2:
                    webView.getSettings().setTextZoom(100);
                    break;
                case 3:
                    webView.getSettings().setTextZoom(125);
                    break;
                case 4:
                    webView.getSettings().setTextZoom(150);
                    break;
                default:
                    webView.getSettings().setTextZoom(100);
                    break;
            }
        }
    }


}
