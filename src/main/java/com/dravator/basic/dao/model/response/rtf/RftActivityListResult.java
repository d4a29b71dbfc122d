/*
 * Despite the list name, this holds a single activity's id, name and numeric type rather than a
 * list. It is parcelled as one Gson JSON string, which CREATOR reads back.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of RftActivityListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class RftActivityListResult extends BaseResponse {
    private String activityId;
    private String activityName;
    /**
     * Zero when the JSON omits the key, which cannot be told apart from a zero that was actually
     * sent.
     */
    private int activityType;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the same JSON is written whatever the caller asks.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<RftActivityListResult> CREATOR = new Parcelable.Creator<RftActivityListResult>() {
        @Override
        public RftActivityListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), RftActivityListResult.class);
        }

        @Override
        public RftActivityListResult[] newArray(int size) {
            return new RftActivityListResult[size];
        }
    };
}
