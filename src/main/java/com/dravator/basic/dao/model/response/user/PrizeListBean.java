package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * PrizeListBean.
 */
public class PrizeListBean implements Serializable {
    private List list;

    public List getList() {
        return list;
    }
}
