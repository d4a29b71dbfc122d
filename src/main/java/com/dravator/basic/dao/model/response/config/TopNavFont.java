/*
 * Top bar colours kept as text: the search box background and font colours, plus default and title
 * colours. A key missing from the JSON leaves its getter returning null.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * TopNavFont.
 */
public class TopNavFont implements Serializable {
    private String searchBgColor;
    private String searchFontColor;
    private String defaultColor;
    private String titleColor;

    public String getSearchBgColor() {
        return searchBgColor;
    }

    public String getSearchFontColor() {
        return searchFontColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public String getTitleColor() {
        return titleColor;
    }
}
