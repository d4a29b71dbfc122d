package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * Colours of the news lists in the site theme: the highlight of matched search words.
 */
public class NewsListFont implements Serializable {
    private String esMatchFont;

    public String getEsMatchFont() {
        return esMatchFont;
    }
}
