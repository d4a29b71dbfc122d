/*
 * Holds an order's id, amount, transaction number and pay info, plus a payee with category code,
 * name, id and terminal id.
 */
package com.dravator.basic.dao.model.response.wallet;

public class WalletOrderInfo {

    public String orderId;
    public String txnAmt;
    public String txnNo;
    public String payinfo;
    public PayeeInfo payeeInfo;


    public class PayeeInfo {

        public String merCatCode;
        public String name;
        public String id;
        public String termId;
    }
}
