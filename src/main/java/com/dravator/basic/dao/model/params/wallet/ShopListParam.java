/*
 * Adds shop type, keywords and boxed coordinates to the paging fields; the coordinates stay null
 * unless set.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ShopListParam extends ECardPageParam {
    public int typeId;
    public String keywords;
    public Double latitude;
    public Double longitude;
}
