package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ModifyPhoneEvent.
 */
public class ModifyPhoneEvent implements Serializable {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }
}
