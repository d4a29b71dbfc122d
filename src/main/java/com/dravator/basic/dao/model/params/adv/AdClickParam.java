/*
 * Holds a single requestId string, set only through the constructor.
 */
package com.dravator.basic.dao.model.params.adv;

public class AdClickParam {
    public String requestId;
    public AdClickParam(String requestId) {
        this.requestId = requestId;
    }
}
