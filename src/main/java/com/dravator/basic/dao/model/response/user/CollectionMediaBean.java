/*
 * Pairs an entry's id, content type and int list pattern with a MediaBean payload, all filled from
 * JSON through the getters' backing fields.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.io.Serializable;

/**
 * CollectionMediaBean.
 */
public class CollectionMediaBean implements Serializable {
    private String id;
    /**
     * Null when the JSON entry has no data object.
     */
    private MediaBean data;
    private int contentType;
    private int mListpattern;

    public String getId() {
        return id;
    }

    public MediaBean getData() {
        return data;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }
}
