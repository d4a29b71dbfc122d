/*
 * Bundles an order record with a list of coupon options and a list of cards.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class WalletCreateOrderBean {
    public List<WalletCouponInfo> couponList;
    public WalletOrderInfo orderInfo;
    public List<MyCardBean> cardList;
}
