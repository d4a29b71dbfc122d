package com.dravator.basic.dao.model.response.burst;

import java.io.Serializable;

/**
 * BurstBean.
 */
public class BurstBean implements Serializable {
    private String id;
    private String btnBg;

    public String getId() {
        return id;
    }

    public String getBtnBg() {
        return btnBg;
    }
}
