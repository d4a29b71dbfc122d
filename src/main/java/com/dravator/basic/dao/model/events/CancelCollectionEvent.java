package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * CancelCollectionEvent.
 */
public class CancelCollectionEvent implements Serializable {
    /** The collection record taken back, when the screen knows it. */
    private String id;

    public CancelCollectionEvent() {
    }

    public CancelCollectionEvent(String id) {
        this.id = id;
    }
}
