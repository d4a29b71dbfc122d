/*
 * Carries the reply's list of LeaderBean items. writeToParcel writes the whole object as one JSON
 * string and CREATOR parses it back, so each LeaderBean crosses by its fields through Gson, not
 * through any Parcelable code of its own.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LeaderListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LeaderListResult extends BaseResponse {
    private List<LeaderBean> list;

    public List<LeaderBean> getList() {
        // Null when the reply had no list key.
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderListResult> CREATOR = new Parcelable.Creator<LeaderListResult>() {
        @Override
        public LeaderListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderListResult.class);
        }

        @Override
        public LeaderListResult[] newArray(int size) {
            return new LeaderListResult[size];
        }
    };
}
