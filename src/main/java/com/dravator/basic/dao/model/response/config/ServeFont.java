/*
 * A single colour string, listLeftLine, kept under ThemeStyle's serve key.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * ServeFont.
 */
public class ServeFont implements Serializable {
    private String listLeftLine;

    public String getListLeftLine() {
        return listLeftLine;
    }
}
