package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import java.io.Serializable;

/**
 * QueryMessageByMediaBean.
 */
public class QueryMessageByMediaBean implements Serializable {
    private List list;

    public List getList() {
        return list;
    }
}
