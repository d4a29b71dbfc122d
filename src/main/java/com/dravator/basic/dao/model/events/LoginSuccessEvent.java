/*
 * Announces a login, optionally with the user's id as a String. The no-argument form carries a
 * null id.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * LoginSuccessEvent.
 */
public class LoginSuccessEvent implements Serializable {
    private String userId;

    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
