/*
 * Holds one detail record: its channel id and code, an HTML body kept as a plain string, and two
 * int fields. It is Serializable and also a Parcelable whose parcel form is a single JSON string
 * of all six fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * LeaderDetailBean.
 */
public class LeaderDetailBean implements Serializable, Parcelable {
    private int source;
    private String channelId;
    private String channelCode;
    private String code;
    private String detailHtml;
    /**
     * source and isShowDetail are ints, so a missing key leaves 0, while missing strings stay
     * null.
     */
    private int isShowDetail;

    public int getSource() {
        return source;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCode() {
        return code;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public int getIsShowDetail() {
        return isShowDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The HTML travels escaped inside the JSON string, so markup in detailHtml needs no
        // handling of its own.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderDetailBean> CREATOR = new Parcelable.Creator<LeaderDetailBean>() {
        @Override
        public LeaderDetailBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderDetailBean.class);
        }

        @Override
        public LeaderDetailBean[] newArray(int size) {
            return new LeaderDetailBean[size];
        }
    };
}
