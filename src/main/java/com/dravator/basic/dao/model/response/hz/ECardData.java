package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * ECardData.
 */
public class ECardData implements Serializable {
    private String cardDataMap;
    private int isBind;

    public String getCardDataMap() {
        return cardDataMap;
    }

    public int getIsBind() {
        return isBind;
    }
}
