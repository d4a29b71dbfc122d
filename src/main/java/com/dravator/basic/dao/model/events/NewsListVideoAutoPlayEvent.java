/*
 * Carries a list position, a full-screen flag and a string value2. Only the position and the flag
 * have getters.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * NewsListVideoAutoPlayEvent.
 */
public class NewsListVideoAutoPlayEvent implements Serializable {
    private String value2;
    private int position;
    private boolean backFullScreen;

    public NewsListVideoAutoPlayEvent() {
    }

    /**
     * The argument order differs from the field order: position, then the flag, then value2.
     */
    public NewsListVideoAutoPlayEvent(int position, boolean backFullScreen, String value2) {
        this.position = position;
        this.backFullScreen = backFullScreen;
        this.value2 = value2;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBackFullScreen() {
        return backFullScreen;
    }
}
