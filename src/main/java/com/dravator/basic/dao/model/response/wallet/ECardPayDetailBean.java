/*
 * Groups an order record with a coupon record; amounts and times in OrderInfo are strings, so any
 * arithmetic needs parsing first.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardPayDetailBean {

    public OrderInfo orderInfo;
    public CouponInfo couponInfo;

    public class OrderInfo {

        public String offsetEventName;
        public String offstAmt;
        public String txnAmt;
        public String payTime;
        public String merName;
        public String accName;
        public String txnNo;
        public String inputMoney;
        /**
         * OrderInfo carries its own CouponInfo besides the top-level one, so a coupon can be read
         * at either level, and nothing here ties the two together.
         */
        public CouponInfo couponInfo;
    }

    public class CouponInfo {
        public String faceValue;
        public String couponTitle;
    }
}
