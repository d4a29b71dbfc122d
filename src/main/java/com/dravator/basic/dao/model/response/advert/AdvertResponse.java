/*
 * Advert data: a list of AdvertSpaceBean, each holding its own AdvertBean list, plus a timeStamp
 * string and a local flag. Across a Parcel it goes as the Gson JSON of the whole object.
 */
package com.dravator.basic.dao.model.response.advert;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AdvertResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AdvertResponse extends BaseResponse {
    /**
     * The only field with a setter. As an ordinary field it is written into the JSON, so it
     * survives a Parcel trip.
     */
    private boolean local;
    private String timeStamp;
    private List< AdvertSpaceBean > data;

    public boolean isLocal() {
        return local;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List< AdvertSpaceBean > getData() {
        return data;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AdvertResponse> CREATOR = new Parcelable.Creator<AdvertResponse>() {
        @Override
        public AdvertResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AdvertResponse.class);
        }

        @Override
        public AdvertResponse[] newArray(int size) {
            return new AdvertResponse[size];
        }
    };
}
