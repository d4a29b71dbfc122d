package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * Posted when the member moved the account to a new phone, with that phone.
 */
public class ModifyPhoneEvent implements Serializable {
    private String phoneNum;

    public ModifyPhoneEvent(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
