package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * Posted when the member bound a phone to the account, with that phone.
 */
public class BindPhoneEvent implements Serializable {
    private String phoneNum;

    public BindPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
