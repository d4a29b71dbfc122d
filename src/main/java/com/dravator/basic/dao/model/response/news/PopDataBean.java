/*
 * Describes one popup: titles, float, eject and outside URLs, a show type and an attached
 * AdvertBean. Unlike the response classes it implements Parcelable itself, so it supplies
 * describeContents as well. writeToParcel and CREATOR still move it as one JSON string through
 * Gson, which carries every field, including those without getters.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * PopDataBean.
 */
public class PopDataBean implements Serializable, Parcelable {
    private String floatUrl;
    private String title;
    /**
     * A primitive, so it reads 0 rather than null when the JSON omits it.
     */
    private int showType;
    private String ejectUrl;
    /**
     * Has a setter but no getter, yet it is still written into the JSON and restored by CREATOR.
     */
    private AdvertBean advertBean;
    private String floatTitle;
    private String outUrl;

    public String getFloatUrl() {
        return floatUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getShowType() {
        return showType;
    }

    public String getEjectUrl() {
        return ejectUrl;
    }

    public String getFloatTitle() {
        return floatTitle;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEjectUrl(String ejectUrl) {
        this.ejectUrl = ejectUrl;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because only a string is
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PopDataBean> CREATOR = new Parcelable.Creator<PopDataBean>() {
        @Override
        public PopDataBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PopDataBean.class);
        }

        @Override
        public PopDataBean[] newArray(int size) {
            return new PopDataBean[size];
        }
    };
}
