/*
 * Carries one NewsItemBean for the receiver. Built with the no-argument constructor, getItemBean()
 * returns null.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.io.Serializable;

/**
 * ReadCountEvent.
 */
public class ReadCountEvent implements Serializable {
    private NewsItemBean itemBean;

    public ReadCountEvent() {
    }

    public ReadCountEvent(NewsItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public NewsItemBean getItemBean() {
        return itemBean;
    }
}
