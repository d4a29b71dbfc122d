/*
 * Carries one live activity entry (an id, a title and an int type) parsed by Gson into private
 * fields that have no setters. writeToParcel flattens it, inherited fields included, into one JSON
 * string and CREATOR parses that string back, so all fields survive a trip across processes.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LiveActivityListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveActivityListResult extends BaseResponse {
    private String activityId;
    private String title;
    /**
     * Primitive, so it reads 0 when the JSON omits it; callers cannot tell that apart from an
     * explicit 0.
     */
    private int type;

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveActivityListResult> CREATOR = new Parcelable.Creator<LiveActivityListResult>() {
        @Override
        public LiveActivityListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LiveActivityListResult.class);
        }

        @Override
        public LiveActivityListResult[] newArray(int size) {
            return new LiveActivityListResult[size];
        }
    };
}
