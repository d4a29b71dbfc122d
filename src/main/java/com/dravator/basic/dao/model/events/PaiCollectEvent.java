/*
 * Carries a content id and an int collected state. The constructor takes the state first, then the
 * id.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PaiCollectEvent.
 */
public class PaiCollectEvent implements Serializable {
    private String contentId;
    private int collected;

    public PaiCollectEvent() {
    }

    public PaiCollectEvent(int collected, String contentId) {
        this.collected = collected;
        this.contentId = contentId;
    }
}
