/*
 * Carries one float alpha, read through getAlpha(). The no-argument constructor leaves it 0.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ScrollAlphaEvent.
 */
public class ScrollAlphaEvent implements Serializable {
    private float value;

    public ScrollAlphaEvent() {
    }

    public ScrollAlphaEvent(float value) {
        this.value = value;
    }

    public float getAlpha() {
        return value;
    }
}
