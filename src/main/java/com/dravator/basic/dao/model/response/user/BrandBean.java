package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * BrandBean.
 */
public class BrandBean implements Serializable {
    public BrandBean.EcardData ecardData;
    public BrandBean.MallData mallData;
    public String brandUrl;
    public int isEcardBrand;
    public int isMallBrand;

    /**
     * Today's figures of the merchant's e-card business.
     */
    public static class EcardData implements Serializable {
        public String todayAmount;
        public String todayOrderNum;
        public String ecardAmount;
        public String paycardAmount;
        public String birthdayAmount;
        public String couponAmount;
    }

    /**
     * Today's figures of the merchant's mall, with the links to its orders and consumption.
     */
    public static class MallData implements Serializable {
        public String todayAmount;
        public String todayOrderNum;
        public String needSendNum;
        public String needRefundNum;
        public String orderUrl;
        public String consumeUrl;
    }
}
