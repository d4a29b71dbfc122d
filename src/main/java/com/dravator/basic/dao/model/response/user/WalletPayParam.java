package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * WalletPayParam: a canteen payment, sent as the request body: the merchant paid, the card
 * kind, the amount in cents, and the SMS code when the amount asks for one (else empty).
 */
public class WalletPayParam implements Serializable {
    public String merchantId;
    public int cardType;
    public int payScore;
    public String password;
}
