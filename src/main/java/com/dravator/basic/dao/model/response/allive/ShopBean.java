/*
 * One shop item filled from JSON and read only through getters: its name, image and link, plus a
 * current and a cost price. It also holds int flags for isHot, isMainThrust and explainState, with
 * an explainTime and a pageSort position.
 */
package com.dravator.basic.dao.model.response.allive;

import java.io.Serializable;

/**
 * ShopBean.
 */
public class ShopBean implements Serializable {
    private String promotionInformation;
    private int isHot;
    private int pageSort;
    /**
     * Both prices stay strings, so their format is whatever the JSON gave and no arithmetic
     * happens here.
     */
    private String shopPrice;
    private String costPrice;
    private int isMainThrust;
    private String shopName;
    private int explainState;
    private int explainTime;
    private String shopImg;
    private String shopUrl;

    public String getPromotionInformation() {
        return promotionInformation;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getPageSort() {
        return pageSort;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public int getIsMainThrust() {
        return isMainThrust;
    }

    public String getShopName() {
        return shopName;
    }

    public int getExplainState() {
        return explainState;
    }

    public int getExplainTime() {
        return explainTime;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopUrl() {
        return shopUrl;
    }
}
