/*
 * Serializable record holding one department name found by a search.
 */
package com.dravator.basic.dao.model.response.search;

import java.io.Serializable;

/**
 * SearchDeptBean.
 */
public class SearchDeptBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
