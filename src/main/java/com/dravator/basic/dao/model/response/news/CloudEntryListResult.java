package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of CloudEntryListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CloudEntryListResult extends BaseResponse {

    /** The activities the member entered, each with the state of its entry. */
    private List<CloudEntryDetailResult> list;

    public List<CloudEntryDetailResult> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CloudEntryListResult> CREATOR = new Parcelable.Creator<CloudEntryListResult>() {
        @Override
        public CloudEntryListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CloudEntryListResult.class);
        }

        @Override
        public CloudEntryListResult[] newArray(int size) {
            return new CloudEntryListResult[size];
        }
    };
}
