/*
 * Holds one record with an int value, a description, an amount, a time and a number kept as text.
 * It can cross a Parcel as its JSON or go through Java serialization. Only Gson parsing fills the
 * fields, since there are no setters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * CoinRecordBean.
 */
public class CoinRecordBean implements Serializable, Parcelable {
    /**
     * An absent key leaves this at 0.
     */
    private int objValue;
    private String des;
    private double money;
    private String createTime;
    /**
     * Kept as a string, so callers parse it themselves before using it in any arithmetic.
     */
    private String coinNumber;

    public int getObjValue() {
        return objValue;
    }

    public String getDes() {
        return des;
    }

    public double getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCoinNumber() {
        return coinNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CoinRecordBean> CREATOR = new Parcelable.Creator<CoinRecordBean>() {
        @Override
        public CoinRecordBean createFromParcel(Parcel source) {
            // If the Parcel holds a null string, Gson returns null here instead of an empty
            // record.
            return new Gson().fromJson(source.readString(), CoinRecordBean.class);
        }

        @Override
        public CoinRecordBean[] newArray(int size) {
            return new CoinRecordBean[size];
        }
    };
}
