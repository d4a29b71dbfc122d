package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * Tells the first page's listeners about the carousel's colour: either that the default state
 * is back (reset) or the colour now shown behind the header.
 */
public class CarouselColorStateEvent implements Serializable {
    private boolean reset;
    private int color;

    public CarouselColorStateEvent() {
    }

    public CarouselColorStateEvent(boolean reset) {
        this.reset = reset;
        // A state change carries no colour; Integer.MAX_VALUE tells the listeners so.
        this.color = Integer.MAX_VALUE;
    }

    public CarouselColorStateEvent(int color) {
        this.color = color;
    }

    public boolean isReset() {
        return reset;
    }

    public int getColor() {
        return color;
    }

    /** The colour behind the header, or Integer.MAX_VALUE when the event only changes the state. */
    public int getCarouselColor() {
        return color;
    }

    /** Whether the header keeps its own (not white) look: no carousel colour to follow. */
    public boolean isNoWhiteState() {
        return reset;
    }
}
