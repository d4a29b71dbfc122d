package com.dravator.module_uar.bean.param;

import java.io.Serializable;

/**
 * What a detail page asks the recommendation service for: items related to one content id.
 */
public class GetRelatedRecomListParams implements Serializable {

    private String contentId;
    private int itemNumber;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
}
