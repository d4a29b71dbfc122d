package com.dravator.basic.dao.model.response.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Date;

/**
 * One day of a sign-in cycle's calendar. itemType says how the day stands (not started, past,
 * today, future); actionType is what a tap on it does (1 sign in, 2 make-up sign in), set while
 * the day is drawn.
 */
public class ActivitySignInBean implements Serializable, MultiItemEntity {
    public Date date;
    public int itemType;
    public int actionType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
