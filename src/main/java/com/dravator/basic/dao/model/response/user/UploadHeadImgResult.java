/*
 * Returns the address of the uploaded head image through getUrl; the object goes into a parcel as
 * its Gson JSON and comes back through CREATOR, so url survives the trip.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of UploadHeadImgResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class UploadHeadImgResult extends BaseResponse {
    /**
     * Null if the reply carried no url key.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UploadHeadImgResult> CREATOR = new Parcelable.Creator<UploadHeadImgResult>() {
        @Override
        public UploadHeadImgResult createFromParcel(Parcel source) {
            // Builds a fresh object from the single string; nothing is shared with the writer.
            return new Gson().fromJson(source.readString(), UploadHeadImgResult.class);
        }

        @Override
        public UploadHeadImgResult[] newArray(int size) {
            return new UploadHeadImgResult[size];
        }
    };
}
