package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * MediaCheckEvent.
 */
public class MediaCheckEvent implements Serializable {
    /** Redraw the user's page from what is already loaded. */
    public static final int RELOAD_USER_UI = 1;
    /** Load the user's info again from the server. */
    public static final int RELOAD_USER_INFO = 2;

    private int type;

    public MediaCheckEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
