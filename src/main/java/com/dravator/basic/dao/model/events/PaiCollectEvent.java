package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PaiCollectEvent.
 */
public class PaiCollectEvent implements Serializable {
    private String value1;
    private int value0;

    public PaiCollectEvent() {
    }

    public PaiCollectEvent(int value0, String value1) {
        this.value0 = value0;
        this.value1 = value1;
    }
}
