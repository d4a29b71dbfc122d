package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;
import java.util.Map;

/**
 * ECardData.
 */
public class ECardData implements Serializable {
    private Map<String, String> cardDataMap;
    private int isBind;

    /**
     * The balance data of the e-card wallet; null when there is none (logged out). isBind is 1
     * when that data says the card is bound.
     */
    public ECardData(Map<String, String> cardDataMap) {
        this.cardDataMap = cardDataMap;
        isBind = cardDataMap != null && "1".equals(cardDataMap.get("isBind")) ? 1 : 0;
    }

    public Map<String, String> getCardDataMap() {
        return cardDataMap;
    }

    public int getIsBind() {
        return isBind;
    }
}
