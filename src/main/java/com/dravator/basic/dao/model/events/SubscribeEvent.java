/*
 * Carries a subscription change for one list entry: its target, its position in the list, its item
 * id, and whether it is now subscribed. Every value is read only through getters.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * SubscribeEvent.
 */
public class SubscribeEvent implements Serializable {
    private int target;
    private int position;
    private int itemId;
    private boolean subs;

    public int getTarget() {
        return target;
    }

    public int getPosition() {
        return position;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean isSubs() {
        return subs;
    }
}
