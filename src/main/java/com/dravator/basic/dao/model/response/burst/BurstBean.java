package com.dravator.basic.dao.model.response.burst;

import java.io.Serializable;

/**
 * BurstBean.
 */
public class BurstBean implements Serializable {
    private String id;
    private String btnBg;
    private String title;
    private String createtime;
    /** Review state of the report; 2 and 3 are the states the list marks. */
    private int state;

    public String getId() {
        return id;
    }

    public String getBtnBg() {
        return btnBg;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getState() {
        return state;
    }
}
