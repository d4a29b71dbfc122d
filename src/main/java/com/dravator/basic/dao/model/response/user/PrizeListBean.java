/*
 * Wraps the prize entries PrizeListResponse carries; the list stays null if the JSON has no list
 * key.
 */
package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * PrizeListBean.
 */
public class PrizeListBean implements Serializable {
    private List<PrizeListData> list;

    public List<PrizeListData> getList() {
        return list;
    }
}
