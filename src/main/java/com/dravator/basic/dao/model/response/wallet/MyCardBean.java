/*
 * Describes one card for a multi-type list: a multi-item adapter reads getItemType, which returns
 * itemType, with type1 and type2 as its values.
 */
package com.dravator.basic.dao.model.response.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCardBean implements MultiItemEntity{
    public int itemType;

    public static final int type1 = 1;
    public static final int type2 = 2;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int isSubCard;
    public int isEcard;
    public String accId;
    public int brandId;
    public int cardType;
    public String cardNo;
    public String pageBgUrl;
    public String fontColor;
    public String bankCode;
    public String logo;
    /**
     * A static constant shared by every card, unlike scale, which each card sets.
     */
    public static final float maxScale = 0.9f;
    public float scale;
    public String bankName;
    public String miniCardBgUrl;
    public String cardBgUrl;
    public String balance;
    /**
     * Defaults to true, so the balance shows unless a caller turns it off.
     */
    public boolean showBalance = true;

    public String userName;
}
