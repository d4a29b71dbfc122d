// Stand-in for com.iflytek.cloud.util.ResourceUtil (iFlytek speech SDK, not served).
package com.iflytek.cloud.util;

import android.content.Context;

/**
 * Names the offline voice files for the engine.
 */
public final class ResourceUtil {

    /** Where a resource file lies. */
    public enum RESOURCE_TYPE {
        assets, res, path
    }

    private ResourceUtil() {
    }

    /** "fo|<type>|<path>", the form the engine's resource parameter takes. */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return "fo|" + type.name() + "|" + path;
    }
}
