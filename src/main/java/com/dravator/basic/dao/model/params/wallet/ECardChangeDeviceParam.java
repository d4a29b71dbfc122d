/*
 * Carries a device token and password, plus the inherited appUserId.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ECardChangeDeviceParam extends BaseECardParam {
    public String deviceToken;
    public String password;
}
