// Stand-in for com.unionpay.tsmservice.request.RequestParams (UnionPay TSM SDK, not served): payment is not rebuilt.
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What every card-service request carries across processes: a reserved field.
 */
public abstract class RequestParams implements Parcelable {

    private String reserve;

    protected RequestParams() {
    }

    protected RequestParams(Parcel in) {
        reserve = in.readString();
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reserve);
    }
}
