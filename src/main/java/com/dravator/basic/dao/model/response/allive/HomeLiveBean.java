/*
 * Plain holder with public fields: the haveLive and liveStatus ints, plus homeImg and url.
 */
package com.dravator.basic.dao.model.response.allive;

import java.io.Serializable;

/**
 * HomeLiveBean.
 */
public class HomeLiveBean implements Serializable {
    public int haveLive;
    public String homeImg;
    public int liveStatus;
    public String url;
}
