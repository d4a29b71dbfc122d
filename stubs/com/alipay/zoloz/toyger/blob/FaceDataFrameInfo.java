// Stand-in for com.alipay.zoloz.toyger.blob.FaceDataFrameInfo (zoloz face capture engine, not served).
package com.alipay.zoloz.toyger.blob;

/** Text the engine adds to the captured blob: the last frame summaries. */
public final class FaceDataFrameInfo {

    public static String info_cache;
    public static String info_cache_bak;

    private FaceDataFrameInfo() {
    }
}
