/*
 * Holds a title, a start and an end time as text, and an int price, filled by Gson from JSON. It
 * passes through a Parcel as its JSON string, or through Java serialization.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * CoinRewardBean.
 */
public class CoinRewardBean implements Serializable, Parcelable {
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    private String startTime;
    private String title;
    private String endTime;
    /**
     * An int, so the JSON must carry a whole number for this key.
     */
    private int presentPrice;

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CoinRewardBean> CREATOR = new Parcelable.Creator<CoinRewardBean>() {
        @Override
        public CoinRewardBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CoinRewardBean.class);
        }

        @Override
        public CoinRewardBean[] newArray(int size) {
            return new CoinRewardBean[size];
        }
    };
}
