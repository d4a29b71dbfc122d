/*
 * Carries one PopDataBean, the same payload type as FloatEvent. Built with the no-argument form,
 * getBean() returns null.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

import java.io.Serializable;

/**
 * PopEvent.
 */
public class PopEvent implements Serializable {
    private PopDataBean bean;

    public PopEvent() {
    }

    public PopEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }
}
