/*
 * Carries a list of NewsItemBean items. The list is stored as passed, without a copy, so later
 * changes to that list show through.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

import java.io.Serializable;

/**
 * ShortVideoResultUpdateEvent.
 */
public class ShortVideoResultUpdateEvent implements Serializable {
    private List<NewsItemBean> value;

    public ShortVideoResultUpdateEvent() {
    }

    public ShortVideoResultUpdateEvent(List<NewsItemBean> value) {
        this.value = value;
    }
}
