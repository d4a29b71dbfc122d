package com.dravator.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked picture, video or sound: where it is (a file path or a content Uri), its kind
 * (PictureMimeType), and the cropped and compressed copies the picker handed back.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String cutPath;
    private String compressPath;
    private String pictureType;
    private int mimeType;
    private long duration;
    private boolean cut;
    private boolean compressed;

    public LocalMedia() {
    }

    public LocalMedia(String path, int mimeType, String pictureType) {
        this.path = path;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
        this.cut = cutPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    /** The mime type string, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    /** The kind: PictureMimeType.ofImage(), ofAudio() ... */
    public int getMimeType() {
        return mimeType;
    }

    /** Length of a video or sound in milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
