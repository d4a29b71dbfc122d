/*
 * Holds a payment QR code with its number, validity time and order id, plus the user name, card
 * name, logo and a card list.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class WalletPayCodeBean {

    public String userName;
    public int isEacrd;
    public String cardName;
    public String logo;

    public int qrValidTime;
    public String qrNo;
    public String orderId;
    public List<MyCardBean> cardList;
}
