/*
 * Serializable record of one attached file: its path, numeric file type, and height and width as
 * ints, each int zero when the JSON omits it.
 */
package com.dravator.basic.dao.model.response.shot;

import java.io.Serializable;

/**
 * ImageInfo.
 */
public class ImageInfo implements Serializable {
    private String path;
    private int fileType;
    private int imgH;
    private int imgW;

    public String getPath() {
        return path;
    }

    public int getFileType() {
        return fileType;
    }

    public int getImgH() {
        return imgH;
    }

    public int getImgW() {
        return imgW;
    }
}
