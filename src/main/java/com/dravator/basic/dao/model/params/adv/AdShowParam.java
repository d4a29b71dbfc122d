/*
 * Holds a single showRequestId string, set only through the constructor.
 */
package com.dravator.basic.dao.model.params.adv;

public class AdShowParam {
    public String showRequestId;

    public AdShowParam(String showRequestId) {
        this.showRequestId = showRequestId;
    }
}
