package com.dravator.basic.dao.model.response.news;

import java.util.List;

import java.io.Serializable;

/**
 * LeaderHomeCardBean.
 */
public class LeaderHomeCardBean implements Serializable {
    private List<NewsItemBean> list;
    private int position;

    public List<NewsItemBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }
}
