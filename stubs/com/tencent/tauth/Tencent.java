// Stand-in for com.tencent.tauth.Tencent (QQ open SDK, not served): sign-in and share are not rebuilt.
package com.tencent.tauth;

/**
 * The QQ SDK's entry point; only the privacy-consent flag is kept.
 */
public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
