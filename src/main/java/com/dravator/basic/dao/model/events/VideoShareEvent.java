/*
 * Pairs a numeric share type with the news item being shared; both values are read only through
 * getters.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.io.Serializable;

/**
 * VideoShareEvent.
 */
public class VideoShareEvent implements Serializable {
    private int type;
    private NewsItemBean bean;

    public int getType() {
        return type;
    }

    public NewsItemBean getBean() {
        return bean;
    }
}
