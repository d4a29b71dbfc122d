/*
 * Six public strings; couponCount and balance are text as well, so any arithmetic on them needs
 * parsing first.
 */
package com.dravator.basic.dao.model.response.ad;

import java.io.Serializable;

/**
 * AdUserInfo.
 */
public class AdUserInfo implements Serializable {
    public String linkUrlBill;
    public String linkUrlCoupon;
    public String linkUrlBalance;
    public String linkUrlHome;
    public String couponCount;
    public String balance;
}
