/*
 * Read-only holder of two int values, a param and a user id.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * EntryUserIdEvent.
 */
public class EntryUserIdEvent implements Serializable {
    private int param;
    private int userId;

    public int getParam() {
        return param;
    }

    public int getUserId() {
        return userId;
    }
}
