/*
 * Holds four integer flags for user type, binding, password and device change.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardStatusBean {

    public int userType;
    public int isBind;
    public int isPwd;
    public int isChangeDevice;


}
