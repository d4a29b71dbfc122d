/*
 * One rule entry: a code, an int value and a price kept as text, so no number parsing happens
 * here.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * RuleBean.
 */
public class RuleBean implements Serializable {
    private String code;
    private int value;
    private String price;

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    public String getPrice() {
        return price;
    }
}
