/*
 * Holds a card holder's name, card number, phone and app user id as strings.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardUserCardInfo {

    public String name;
    public String cardno;
    public String phone;
    public String appUserId;
}
