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
}
