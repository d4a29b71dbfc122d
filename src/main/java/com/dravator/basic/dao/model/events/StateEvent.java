package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * StateEvent.
 */
public class StateEvent implements Serializable {
    /** The id of the content whose praise changed. */
    private String id;
    /** 1 when the content is now praised, 0 when the praise was taken back. */
    private int praiseState;

    public StateEvent(String id, int praiseState) {
        this.id = id;
        this.praiseState = praiseState;
    }

    public String getId() {
        return id;
    }

    public int getPraiseState() {
        return praiseState;
    }
}
