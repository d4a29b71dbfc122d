package com.dravator.basic.dao.model.response.search;

import java.io.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SearchEntryResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SearchEntryResponse extends BaseResponse {

    /** The entries (sign-up activities) the search found. */
    public static class EntryBean implements Serializable {

        /** One entry of the results. */
        public static class EntryListBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SearchEntryResponse> CREATOR = new Parcelable.Creator<SearchEntryResponse>() {
        @Override
        public SearchEntryResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SearchEntryResponse.class);
        }

        @Override
        public SearchEntryResponse[] newArray(int size) {
            return new SearchEntryResponse[size];
        }
    };
}
