/*
 * Read-only, Serializable pair of thumbnail and original strings, plus a selected flag that only
 * JSON or deserialization can set.
 */
package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * LiveReportPictureBean.
 */
public class LiveReportPictureBean implements Serializable {
    private String thumbnail;
    private String original;
    private boolean selected;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public boolean isSelected() {
        return selected;
    }
}
