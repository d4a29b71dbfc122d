/*
 * Carries one PopDataBean to a listener. The no-argument constructor leaves it null, so getBean()
 * can return null.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.io.Serializable;

/**
 * FloatEvent.
 */
public class FloatEvent implements Serializable {
    private PopDataBean bean;

    public FloatEvent() {
    }

    public FloatEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }
}
