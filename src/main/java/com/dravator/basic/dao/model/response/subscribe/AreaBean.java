/*
 * Serializable tree node of one area: its name and the child areas beneath it, null at a leaf
 * whose JSON has no child list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import java.io.Serializable;

/**
 * AreaBean.
 */
public class AreaBean implements Serializable {
    private String name;
    private List<AreaBean> childAreaList;

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildAreaList() {
        return childAreaList;
    }
}
