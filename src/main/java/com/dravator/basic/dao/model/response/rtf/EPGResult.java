/*
 * Wraps the list of EPGBean entries and is parcelled as one JSON string that CREATOR parses back
 * with Gson. EPGBean needs no Parcelable code of its own because Gson writes it inside that
 * string.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of EPGResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class EPGResult extends BaseResponse {
    /**
     * Left null by Gson when the key is missing, so callers should check it before iterating.
     */
    private List<EPGBean> list;

    public List<EPGBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<EPGResult> CREATOR = new Parcelable.Creator<EPGResult>() {
        @Override
        public EPGResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), EPGResult.class);
        }

        @Override
        public EPGResult[] newArray(int size) {
            return new EPGResult[size];
        }
    };
}
