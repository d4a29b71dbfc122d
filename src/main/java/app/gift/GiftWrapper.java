/*
 * Holds one GiftListResponse.GiftBean in a public field that callers read or swap directly or
 * through the getter and setter; null passes through.
 */
package app.gift;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

public class GiftWrapper {

    public GiftListResponse.GiftBean gift;

    public GiftWrapper(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }

    public GiftListResponse.GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }

}
