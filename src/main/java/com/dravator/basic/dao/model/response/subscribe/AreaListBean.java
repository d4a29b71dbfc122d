package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import java.io.Serializable;

/**
 * AreaListBean.
 */
public class AreaListBean implements Serializable {
    private List<AreaBean> areas;
    public String _response;
    public String _responseCode;
    public boolean _success;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }
}
