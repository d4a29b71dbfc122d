/*
 * One prize entry holding two link strings, set only by JSON parsing and read through its getters.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * PrizeListData.
 */
public class PrizeListData implements Serializable {
    private String lotteryUrl;
    private String lotteryDetailUrl;

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getLotteryDetailUrl() {
        return lotteryDetailUrl;
    }
}
