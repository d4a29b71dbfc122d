/*
 * Carries a phone number set by the constructor and a token left null until assigned.
 */
package com.dravator.basic.dao.model.params.wallet;

/**
 * app 钱包
 */
public class PhoneParam extends BaseECardParam{
    public PhoneParam(String phone) {
        this.phone = phone;
    }

    public String phone;
    public String token;

}
