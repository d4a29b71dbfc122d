/*
 * One advert file: a url and a ratio, both strings, so the ratio must be parsed before any
 * arithmetic.
 */
package com.dravator.basic.dao.model.response.advert;

import java.io.Serializable;

/**
 * AdvertFileBean.
 */
public class AdvertFileBean implements Serializable {
    private String url;
    private String ratio;

    public String getUrl() {
        return url;
    }

    public String getRatio() {
        return ratio;
    }
}
