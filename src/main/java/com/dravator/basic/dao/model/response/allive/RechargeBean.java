/*
 * Read-only pair of ints, mPrice and mInteger. There are no setters, so both stay zero unless
 * deserialization fills them.
 */
package com.dravator.basic.dao.model.response.allive;

import java.io.Serializable;

/**
 * RechargeBean.
 */
public class RechargeBean implements Serializable {
    private int mPrice;
    private int mInteger;

    public int getmPrice() {
        return mPrice;
    }

    public int getmInteger() {
        return mInteger;
    }
}
