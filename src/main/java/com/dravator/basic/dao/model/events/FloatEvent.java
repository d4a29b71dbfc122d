package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.io.Serializable;

/**
 * FloatEvent.
 */
public class FloatEvent implements Serializable {
    private PopDataBean value;
    private String bean;

    public FloatEvent() {
    }

    public FloatEvent(String bean) {
        this.bean = bean;
    }

    public FloatEvent(PopDataBean value) {
        this.value = value;
    }

    public String getBean() {
        return bean;
    }
}
