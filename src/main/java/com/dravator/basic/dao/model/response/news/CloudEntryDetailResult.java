/*
 * Holds one entry record (its code, cover image, name and int status), used both as a reply of its
 * own and as the element type of CloudEntryListResult's list. Through a Parcel it travels as one
 * JSON string that CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CloudEntryDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CloudEntryDetailResult extends BaseResponse {
    private String entryCode;
    private String coverImg;
    private String name;
    /**
     * entryStatus is an int left at 0 when the key is missing.
     */
    private int entryStatus;

    public String getEntryCode() {
        return entryCode;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getName() {
        return name;
    }

    public int getEntryStatus() {
        return entryStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CloudEntryDetailResult> CREATOR = new Parcelable.Creator<CloudEntryDetailResult>() {
        @Override
        public CloudEntryDetailResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CloudEntryDetailResult.class);
        }

        @Override
        public CloudEntryDetailResult[] newArray(int size) {
            return new CloudEntryDetailResult[size];
        }
    };
}
