package app.jsbridge2;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the parameters of an in-app command ("search=abc&channelId=9", the part after '?').
 */
public final class UrlParams {

    private UrlParams() {
    }

    /**
     * Each "key=value" pair, values decoded; a key without '=' gets "", a later key wins. Null or
     * empty text gives an empty map.
     */
    public static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
