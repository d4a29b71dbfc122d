package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * MediaCheckEvent.
 */
public class MediaCheckEvent implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
}
