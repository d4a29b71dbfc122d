/*
 * Holds a list of picture strings, filled only by deserialization since it has no setter.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

import java.io.Serializable;

/**
 * NewsRecommBean.
 */
public class NewsRecommBean implements Serializable {
    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }
}
