package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of AdListRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class AdListRes extends BaseResponse {
    /** The ads placed at this position, first shown first. */
    private List<AdItem> adList;

    public List<AdItem> getAdList() {
        return adList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AdListRes> CREATOR = new Parcelable.Creator<AdListRes>() {
        @Override
        public AdListRes createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AdListRes.class);
        }

        @Override
        public AdListRes[] newArray(int size) {
            return new AdListRes[size];
        }
    };
}
