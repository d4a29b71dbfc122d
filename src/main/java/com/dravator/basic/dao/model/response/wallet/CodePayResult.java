/*
 * Carries an error code, an integer payment status, a message string and an order id.
 */
package com.dravator.basic.dao.model.response.wallet;

public class CodePayResult {

    public int errCode;
    public int payStatus;
    public String mes;
    public String orderId;
}
