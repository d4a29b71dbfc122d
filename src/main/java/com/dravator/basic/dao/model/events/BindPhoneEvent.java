package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * BindPhoneEvent.
 */
public class BindPhoneEvent implements Serializable {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }
}
