/*
 * Carries one boolean flag, isShow, set by the constructor and publicly readable.
 */
package com.dravator.basic.dao.model.events;

public class ShowLiveHideShowEvent {
    public boolean isShow;

    public ShowLiveHideShowEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
