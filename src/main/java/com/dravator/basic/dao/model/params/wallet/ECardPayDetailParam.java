/*
 * Holds a transaction number and int payment type, plus the inherited appUserId.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ECardPayDetailParam extends BaseECardParam {
    public String txnNo; // 支付交易号
    public int payType; // 支付类型
}
