/*
 * Carries one boolean set by its constructor. The no-argument form leaves it false.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RftStartTimeEvent.
 */
public class RftStartTimeEvent implements Serializable {
    private boolean value;

    public RftStartTimeEvent() {
    }

    public RftStartTimeEvent(boolean value) {
        this.value = value;
    }
}
