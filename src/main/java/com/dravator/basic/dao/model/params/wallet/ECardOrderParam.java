/*
 * Holds an order id for order requests, alongside the inherited appUserId.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ECardOrderParam extends BaseECardParam{
    public String orderId; // 订单id
    public ECardOrderParam(String orderId) {
        this.orderId = orderId;
    }
}
