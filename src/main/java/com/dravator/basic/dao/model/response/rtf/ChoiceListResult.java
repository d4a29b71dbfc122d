/*
 * Carries a list of ProgramBean picks. writeToParcel turns the whole object into one JSON string,
 * and CREATOR parses that string back with Gson, so the two must stay paired. A new field travels
 * with no further parcel code.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of ChoiceListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ChoiceListResult extends BaseResponse {
    /**
     * Null when the JSON had no list key, since Gson leaves a missing field at its default.
     */
    private List<ProgramBean> list;

    public List<ProgramBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ChoiceListResult> CREATOR = new Parcelable.Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ChoiceListResult.class);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };
}
