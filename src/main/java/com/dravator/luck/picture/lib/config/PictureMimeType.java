package com.dravator.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * Kinds of picked media and their addresses (the app's picture picker).
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The kinds a picker opens on, and a picked item's kind. */
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The kind of a mime type: audio/* 3, video/* 2, anything else an image (1). */
    public static int isPictureType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("audio")) {
            return ofAudio();
        }
        if (mimeType != null && mimeType.startsWith("video")) {
            return 2;
        }
        return ofImage();
    }

    /** True when the address is a content-provider Uri ("content://..."), not a file path. */
    public static boolean isContent(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }
}
