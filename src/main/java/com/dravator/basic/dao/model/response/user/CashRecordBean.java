/*
 * Holds one cash record: a type as an int and as display text, a description, a creation time, a
 * money amount kept as a string and a refund status. It can be stored as Serializable or passed as
 * a Parcelable that writes the whole bean as one JSON string from a default Gson.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * CashRecordBean.
 */
public class CashRecordBean implements Serializable, Parcelable {
    private String cashTypeStr;
    private String des;
    private String createTime;
    private int cashType;
    /**
     * Kept as text, so this class does no rounding or arithmetic and the amount is shown as
     * received.
     */
    private String money;
    private int refundStatus;

    public String getCashTypeStr() {
        return cashTypeStr;
    }

    public String getDes() {
        return des;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCashType() {
        return cashType;
    }

    public String getMoney() {
        return money;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CashRecordBean> CREATOR = new Parcelable.Creator<CashRecordBean>() {
        @Override
        public CashRecordBean createFromParcel(Parcel source) {
            // Reads back exactly the one string written above; any field missing from it keeps its
            // default of null or 0.
            return new Gson().fromJson(source.readString(), CashRecordBean.class);
        }

        @Override
        public CashRecordBean[] newArray(int size) {
            return new CashRecordBean[size];
        }
    };
}
