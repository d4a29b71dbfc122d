/*
 * Carries one flag: whether the short-video full-screen channel is selected. The no-argument
 * constructor leaves it false, so an event built that way reports not selected.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ShortVideoFullscreenSelectEvent.
 */
public class ShortVideoFullscreenSelectEvent implements Serializable {
    private boolean selectShortVideoFullscreenChannel;

    public ShortVideoFullscreenSelectEvent() {
    }

    public ShortVideoFullscreenSelectEvent(boolean selectShortVideoFullscreenChannel) {
        this.selectShortVideoFullscreenChannel = selectShortVideoFullscreenChannel;
    }

    public boolean isSelectShortVideoFullscreenChannel() {
        return selectShortVideoFullscreenChannel;
    }
}
