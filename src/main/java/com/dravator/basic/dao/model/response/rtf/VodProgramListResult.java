/*
 * Carries the list of VodProgramBean episodes and is parcelled as one Gson JSON string. Each
 * episode's select flag travels inside that string too.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VodProgramListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VodProgramListResult extends BaseResponse {
    /**
     * Null when the JSON has no list key; callers must check before use.
     */
    private List<VodProgramBean> list;

    public List<VodProgramBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VodProgramListResult> CREATOR = new Parcelable.Creator<VodProgramListResult>() {
        @Override
        public VodProgramListResult createFromParcel(Parcel source) {
            // Returns a new list of new beans, so toggling select on the received copy does not
            // reach the sender.
            return new Gson().fromJson(source.readString(), VodProgramListResult.class);
        }

        @Override
        public VodProgramListResult[] newArray(int size) {
            return new VodProgramListResult[size];
        }
    };
}
