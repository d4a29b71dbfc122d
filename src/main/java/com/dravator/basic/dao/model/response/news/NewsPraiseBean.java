package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * NewsPraiseBean.
 */
public class NewsPraiseBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
