package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of AdvertVersionResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AdvertVersionResponse extends BaseResponse {

    /** The advert file's version; a change means the advert data must be downloaded again. */
    private String version;

    public String getVersion() {
        return version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AdvertVersionResponse> CREATOR = new Parcelable.Creator<AdvertVersionResponse>() {
        @Override
        public AdvertVersionResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AdvertVersionResponse.class);
        }

        @Override
        public AdvertVersionResponse[] newArray(int size) {
            return new AdvertVersionResponse[size];
        }
    };
}
