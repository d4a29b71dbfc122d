/*
 * Wraps a single push message, returned by getData; writeToParcel stores the whole object, message
 * included, as one Gson JSON string and CREATOR parses it back, so PushMsgChildEntity's field
 * names are part of the parcel format.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of PushMessageDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PushMessageDetailResponse extends BaseResponse {

    /** The message itself. */
    private PushMsgChildEntity data;

    public PushMsgChildEntity getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PushMessageDetailResponse> CREATOR = new Parcelable.Creator<PushMessageDetailResponse>() {
        @Override
        public PushMessageDetailResponse createFromParcel(Parcel source) {
            // Returns a new object on each call; the message inside is rebuilt too, not shared
            // with the writer.
            return new Gson().fromJson(source.readString(), PushMessageDetailResponse.class);
        }

        @Override
        public PushMessageDetailResponse[] newArray(int size) {
            return new PushMessageDetailResponse[size];
        }
    };
}
