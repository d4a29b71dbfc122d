package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * AudioPlayChangeEvent.
 */
public class AudioPlayChangeEvent implements Serializable {
    private int pageIdentityHashCode;

    /** The list page (its hashCode) whose playing track changed. */
    public AudioPlayChangeEvent(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }
}
