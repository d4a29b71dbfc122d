/*
 * Two wemedia colours as text: the default colour of the section tab and that of its list tab.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * WeMediaFont.
 */
public class WeMediaFont implements Serializable {
    private String tabDefaultColor;
    private String listTabDefaultColor;

    public String getListTabDefaultColor() {
        return listTabDefaultColor;
    }

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }
}
