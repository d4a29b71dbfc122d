/*
 * Describes the coupon options for a payment: whether coupons are used or can be used, the reduced
 * price, the offered coupons and the event behind them.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class WalletCouponInfo {
    public boolean isUseCoupon;
    public String reducePrice; //减免金额
    public List<CouponItem> list;

    public boolean canUseCoupon;
    public EventInfo eventInfo;

    public class EventInfo{

        public int allowCardType;
        public int id;
        public String title;
        public int isLimitBank;
        public int useNum;
        public List<String> bankRange;
    }

    public class CouponItem{

        /**
         * Selection state for this item, unlike the other CouponItem fields, which describe the
         * coupon itself.
         */
        public boolean isSelect;
        public int id;
        public int eventId;
        public String couponTitle;
        public String couponCode;
        /**
         * faceValue and conditionValue are integers here, while reducePrice above and the order
         * amounts in this package are strings.
         */
        public int faceValue;
        public String bgimg;
        public int conditionValue;
        public String useTime;
        public int isLimitBank;
        public int allowCardType;
        public int useNum;

        public String eventTitle;
        public String btnBgcolor;
        public String fontColor;
    }
}
