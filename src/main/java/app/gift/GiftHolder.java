/*
 * Mutable holder around one GiftListResponse.GiftBean, set at construction and replaceable through
 * the public field or setter; null is not rejected.
 */
package app.gift;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

public class GiftHolder {

    public GiftListResponse.GiftBean gift;

    public GiftHolder(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }

    public GiftListResponse.GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }

}
