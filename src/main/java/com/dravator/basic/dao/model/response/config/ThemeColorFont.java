package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * The site theme's main colour: its code name (bluecolor, redcolor...) and its value.
 */
public class ThemeColorFont implements Serializable {
    private String code;
    private String color;

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }
}
