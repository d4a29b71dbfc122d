package com.dravator.basic.dao.model.response.priralor;

/**
 * The case statistics at the head of the PriraLor politics home: events received and events
 * answered.
 */
public class GyQmpCaseStat {
    private int acceptQty;
    private int replyQty;

    public int getAcceptQty() {
        return acceptQty;
    }

    public int getReplyQty() {
        return replyQty;
    }
}
