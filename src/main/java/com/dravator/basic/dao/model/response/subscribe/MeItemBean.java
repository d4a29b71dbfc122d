package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * MeItemBean.
 */
public class MeItemBean implements Serializable {
    /** A drawable resource id, as the menu adapters show it. */
    private int item_pic;
    private String item_txt;
    private boolean showRedDot;

    public int getItem_pic() {
        return item_pic;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }
}
