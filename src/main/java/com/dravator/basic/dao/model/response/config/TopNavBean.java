/*
 * Wraps a foot tab's list of top-bar entries; the list is null when the JSON had none.
 */
package com.dravator.basic.dao.model.response.config;

import java.util.List;

import java.io.Serializable;

/**
 * TopNavBean.
 */
public class TopNavBean implements Serializable {
    private List<NavListBean> navList;

    public List<NavListBean> getNavList() {
        return navList;
    }
}
