/*
 * Holds one record made of a user name, a type text, a time text and an amount. It can go through
 * Java serialization, or through a Parcel as its own JSON. No field has a setter, so only Gson's
 * reflective parsing fills them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * CashRewardBean.
 */
public class CashRewardBean implements Serializable, Parcelable {
    private String userName;
    private String cashTypeStr;
    private String createTime;
    /**
     * Stays 0.0 when the JSON has no money key.
     */
    private double money;

    public String getUserName() {
        return userName;
    }

    public String getCashTypeStr() {
        return cashTypeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Default Gson names each JSON key after its field, so renaming a field changes the key
        // used on both sides of the Parcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CashRewardBean> CREATOR = new Parcelable.Creator<CashRewardBean>() {
        @Override
        public CashRewardBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CashRewardBean.class);
        }

        @Override
        public CashRewardBean[] newArray(int size) {
            return new CashRewardBean[size];
        }
    };
}
