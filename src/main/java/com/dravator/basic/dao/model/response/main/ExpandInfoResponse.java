/*
 * Holds a slogan, an expiry flag, start and end times and a dark mode value parsed from JSON, and
 * moves them across processes as one JSON string. equals and hashCode compare these five declared
 * fields, so two parsed copies can be checked for a change.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ExpandInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ExpandInfoResponse extends BaseResponse {
    private String appSlogan;
    private int isExpire;
    /**
     * Held as long, which fits larger numbers than int; it is 0 when the key is absent.
     */
    private long startTime;
    private long endTime;
    private int darkMode;

    public String getAppSlogan() {
        return appSlogan;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDarkMode() {
        return darkMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ExpandInfoResponse> CREATOR = new Parcelable.Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ExpandInfoResponse.class);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };

    /**
     * Value equality: AppThemeInstance.saveExpandInfo rewrites the stored mode only when it differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, not getClass, so a subclass instance with the same five values also
        // compares equal.
        if (!(o instanceof ExpandInfoResponse)) {
            return false;
        }
        ExpandInfoResponse that = (ExpandInfoResponse) o;
        // Fields inherited from BaseResponse are not compared, so two replies that differ only
        // there are equal; Objects.equals treats two null slogans as equal.
        return isExpire == that.isExpire && startTime == that.startTime && endTime == that.endTime
                && darkMode == that.darkMode && java.util.Objects.equals(appSlogan, that.appSlogan);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects give equal hashes, as
        // HashMap and HashSet require.
        return java.util.Objects.hash(appSlogan, isExpire, startTime, endTime, darkMode);
    }
}
