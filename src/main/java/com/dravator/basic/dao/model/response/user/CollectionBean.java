/*
 * Holds an entry's id, its content type number, a title and a list pattern, all read from JSON.
 * Nothing in the class changes them.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * CollectionBean.
 */
public class CollectionBean implements Serializable {
    private String id;
    private int contentType;
    private String title;
    /**
     * Text here, while CollectionMediaBean has a field of the same name typed int.
     */
    private String mListpattern;

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getmListpattern() {
        return mListpattern;
    }
}
