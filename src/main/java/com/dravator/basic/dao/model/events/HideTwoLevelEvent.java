/*
 * Carries an int status, compared against statusHide (0) or statusShow (1).
 */
package com.dravator.basic.dao.model.events;

public class HideTwoLevelEvent {
    public int status;
    public static int statusHide = 0;
    public static int statusShow = 1;

    public HideTwoLevelEvent(int status) {
        this.status = status;
    }
}
