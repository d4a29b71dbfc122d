/*
 * Carries the on-demand programme to play plus a boolean flag. Only the programme has a getter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

import java.io.Serializable;

/**
 * ChangeVodProgramEvent.
 */
public class ChangeVodProgramEvent implements Serializable {
    /**
     * Only the two-argument constructor sets this flag; the other constructors leave it false.
     */
    private boolean value1;
    private VodProgramBean value;

    public ChangeVodProgramEvent() {
    }

    public ChangeVodProgramEvent(VodProgramBean value) {
        this.value = value;
    }

    public ChangeVodProgramEvent(VodProgramBean value, boolean value1) {
        this.value = value;
        this.value1 = value1;
    }

    /** The on-demand programme to play. */
    public VodProgramBean getValue() {
        return value;
    }
}
