package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * MeItemBean.
 */
public class MeItemBean implements Serializable {
    private String item_pic;
    private String item_txt;
    private boolean showRedDot;

    public String getItem_pic() {
        return item_pic;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }
}
