/*
 * Carries an int status compared against statusOpen (1) or statusClose (2); zero matches neither.
 */
package com.dravator.basic.dao.model.events;

public class TwoLevelEvent {
    public int status;

    public static int statusOpen = 1;
    public static int statusClose = 2;

    public TwoLevelEvent(int status) {
        this.status = status;
    }
}
