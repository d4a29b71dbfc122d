/*
 * Describes one splash advert: its AdvertBean, a path, a url, start and end times kept as strings,
 * and how long it is held. It is Serializable but not Parcelable. starttime and endtime have no
 * setters, so they are filled only when the object is read from JSON or deserialised.
 */
package com.dravator.basic.dao.model.response.main;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

import java.io.Serializable;

/**
 * SplashADBean.
 */
public class SplashADBean implements Serializable {
    /**
     * Java serialisation of this bean throws NotSerializableException unless the AdvertBean held
     * here is Serializable too.
     */
    private AdvertBean advertBean;
    private String path;
    private String url;
    private String starttime;
    private String endtime;
    private int holdTime;

    public String getPath() {
        return path;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public String getUrl() {
        return url;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
