/*
 * Describes one coupon, with its values, validity times, code, QR data, link and rule held as
 * strings and isQrCode as an integer flag.
 */
package com.dravator.basic.dao.model.response.wallet;

public class CouponBean {

    public String totalValue;
    public String endTime;
    public String statusName;
    public String faceValue;
    public String startTime;
    public String qrCode;
    public String couponCode;
    public String prizeName;
    public String url;
    public String rule;
    public int isQrCode;
}
