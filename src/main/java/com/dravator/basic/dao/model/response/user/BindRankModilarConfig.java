/*
 * A configuration made of a list of template strings, an int enabled and a cover layer image
 * string; getters only, Serializable and not Parcelable.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * BindRankModilarConfig.
 */
public class BindRankModilarConfig implements Serializable {
    private List<String> template;
    private int enabled;
    private String coverLayerImage;

    public List<String> getTemplate() {
        return template;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getCoverLayerImage() {
        return coverLayerImage;
    }
}
