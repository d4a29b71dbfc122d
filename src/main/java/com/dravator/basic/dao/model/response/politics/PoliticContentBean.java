package com.dravator.basic.dao.model.response.politics;

import java.io.Serializable;

/**
 * A question of the politics service: its id, title and the page that shares it.
 */
public class PoliticContentBean implements Serializable {
    private String id;
    private String title;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
