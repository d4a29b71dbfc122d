/*
 * Carries an int status, compared against statusHide (0) or statusShow (1).
 */
package com.dravator.basic.dao.model.events;

public class HideAppBottomTabBarEvent {
    public int status;
    public static int statusHide = 0;
    public static int statusShow = 1;

    public HideAppBottomTabBarEvent(int status) {
        this.status = status;
    }
}
