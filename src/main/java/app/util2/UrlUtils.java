package app.util2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 把一些公共额外的参数拼接在URL上
 */
public class UrlUtils {

    /**
     * params needs at least one entry, with non-null values. Pairs are joined unencoded, in the
     * map's iteration order.
     */
    public static String appendParams(String url, Map<String, Object> params) {
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(key + "=" + params.get(key).toString() + "&");
        }
        String paramsStr = sb.toString().substring(0, sb.length() - 1);
        if (url.indexOf("?") >= 0) {
            url = url + "&" + paramsStr;
        } else {
            url = url + "?" + paramsStr;
        }
        return url;
    }

    public static String appendTimestamp(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        long lTimtamp = new Date().getTime();
        // Floors to 10 s, e.g. 123456789 becomes 123450000, so calls within one window produce the
        // same URL.
        lTimtamp = lTimtamp / 10000 * 10000;
        if (url.contains("?t" + "=") || url.contains("&t" + "=")) {
            return url;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("t", lTimtamp);
        return appendParams(url, params);
    }

    public static String removeParams(String url, String... params) {
        for (String param : params) {
            // Each key is used as a regex; its pair and one joining & are removed.
            url = url.replaceAll("&(?:"+param+")=[^&]*", "").replaceAll("\\?(?:"+param+")=[^&]*&?", "?");
        }
        return url;
    }

    /**
     * True for a web link the in-app browser can't show: a download of an app package (.apk, also
     * before a query or fragment), which the system's browser or installer takes.
     */
    public static boolean shouldOpenExternally(String url) {
        if (url == null) {
            return false;
        }
        String path = url.split("[?#]", 2)[0].toLowerCase(java.util.Locale.ROOT);
        return path.endsWith(".apk");
    }

}
