/*
 * Carries a status, statusOpenRefresh (1) or statusFinishRefresh (2); isShowLabel stays false and
 * label null until assigned after construction.
 */
package com.dravator.basic.dao.model.events;

public class TwoLevelRefreshEvent {

    public int status;
    public boolean isShowLabel;
    public String label;

    public static int statusOpenRefresh = 1;
    public static int statusFinishRefresh = 2;

    public TwoLevelRefreshEvent(int status) {
        this.status = status;
    }
}
