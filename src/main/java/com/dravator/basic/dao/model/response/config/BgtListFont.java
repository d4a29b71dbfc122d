/*
 * One colour string, listStateFont, which ThemeStyle keeps under its lighthouse key.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * BgtListFont.
 */
public class BgtListFont implements Serializable {
    private String listStateFont;

    public String getListStateFont() {
        return listStateFont;
    }
}
