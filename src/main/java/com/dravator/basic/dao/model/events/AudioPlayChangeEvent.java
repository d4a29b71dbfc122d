package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * AudioPlayChangeEvent.
 */
public class AudioPlayChangeEvent implements Serializable {
    private String pageIdentityHashCode;

    public String getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }
}
