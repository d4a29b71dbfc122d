/*
 * Holds a user token together with integer flags for type, binding, device change, password and
 * help display.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardUserBean {

    public String userToken;
    public int userType;
    public int isBind;
    public int isChangeDevice;
    public int isPwd;

    public int isHelpInfoShow;
}
