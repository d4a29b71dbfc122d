package longpress;

import com.tencent.smtt.sdk.WebView;

/**
 * What a long press on a web page landed on.
 */
public final class HitTestUtils {

    private HitTestUtils() {
    }

    /** True when the press is on a picture (alone or inside a link). */
    public static boolean isImage(WebView webView) {
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null) {
            return false;
        }
        int type = result.getType();
        return type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                || type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE;
    }
}
