/*
 * Holds a payment result with an error code, merchant name, amounts, bank order number, phone and
 * SMS id; amounts are kept as strings.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardPaySuccessBean {

    public String amountReduct;
    public String bankOrderNo;
    public int errCode;
    public String merName;
    public String offstAmt;
    public String phone;
    public String txnAmt;
    public String smsId;
}
