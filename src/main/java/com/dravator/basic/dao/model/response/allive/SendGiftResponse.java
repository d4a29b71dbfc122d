/*
 * Carries a gift-send reply between components as a Parcelable. Gson turns the object into one
 * JSON string, and CREATOR parses that string back into a new instance.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SendGiftResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SendGiftResponse extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson also writes the fields inherited from BaseResponse, so the whole reply fits in this
        // single string.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Static, so Gson leaves it out of the JSON.
     */
    public static final Parcelable.Creator<SendGiftResponse> CREATOR = new Parcelable.Creator<SendGiftResponse>() {
        @Override
        public SendGiftResponse createFromParcel(Parcel source) {
            // Must read exactly the one string that writeToParcel wrote; any extra write on one
            // side would break the other.
            return new Gson().fromJson(source.readString(), SendGiftResponse.class);
        }

        @Override
        public SendGiftResponse[] newArray(int size) {
            return new SendGiftResponse[size];
        }
    };
}
