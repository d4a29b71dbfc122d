/*
 * Read-only holder of a user id as a String, exposed through getUserId().
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RefreshUserInfoEvent.
 */
public class RefreshUserInfoEvent implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
