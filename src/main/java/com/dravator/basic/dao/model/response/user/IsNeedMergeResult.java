/*
 * Carries a single int, isReg, along with the inherited response fields. The whole object crosses
 * a Parcel as one JSON string that CREATOR parses back.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of IsNeedMergeResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class IsNeedMergeResult extends BaseResponse {
    /**
     * Stays 0 when the key is absent, so a 0 cannot be told apart from a missing value.
     */
    private int isReg;

    public int getIsReg() {
        return isReg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<IsNeedMergeResult> CREATOR = new Parcelable.Creator<IsNeedMergeResult>() {
        @Override
        public IsNeedMergeResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), IsNeedMergeResult.class);
        }

        @Override
        public IsNeedMergeResult[] newArray(int size) {
            return new IsNeedMergeResult[size];
        }
    };
}
