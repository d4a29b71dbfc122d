/*
 * One ranking row: head image, user name and an int price. It has no setters, so values come from
 * deserialization.
 */
package com.dravator.basic.dao.model.response.allive;

import java.io.Serializable;

/**
 * FansRankBean.
 */
public class FansRankBean implements Serializable {
    private String headImg;
    private String userName;
    private int price;

    public String getHeadImg() {
        return headImg;
    }

    public String getUserName() {
        return userName;
    }

    public int getPrice() {
        return price;
    }
}
