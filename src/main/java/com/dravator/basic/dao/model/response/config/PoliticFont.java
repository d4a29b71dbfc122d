package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * Colours of the politics tab in the site theme.
 */
public class PoliticFont implements Serializable {
    private String tabDefaultColor;

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }
}
