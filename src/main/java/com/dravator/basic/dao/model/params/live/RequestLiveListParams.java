/*
 * Request parameters made only of BaseParam's state; construction, parcelling and the request map
 * all come from the superclass.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RequestLiveListParams.
 */
public class RequestLiveListParams extends BaseParam {

    public RequestLiveListParams() {
    }

    /**
     * Mirrors the superclass writeToParcel, which is the whole layout here.
     */
    public RequestLiveListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Required by Android's Parcelable contract; createFromParcel goes through the parcel
     * constructor above.
     */
    public static final Parcelable.Creator<RequestLiveListParams> CREATOR = new Parcelable.Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel source) {
            return new RequestLiveListParams(source);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
}
