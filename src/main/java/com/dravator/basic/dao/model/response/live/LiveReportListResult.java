/*
 * Wraps a page number for a report list; the value is written with the rest of the object as JSON
 * when parcelled and read back by CREATOR.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LiveReportListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveReportListResult extends BaseResponse {
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    /**
     * pageNum is the only field with a setter; for example, after setPageNum(2) a parcel round
     * trip yields getPageNum() == 2, because the field is part of the JSON.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveReportListResult> CREATOR = new Parcelable.Creator<LiveReportListResult>() {
        @Override
        public LiveReportListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LiveReportListResult.class);
        }

        @Override
        public LiveReportListResult[] newArray(int size) {
            return new LiveReportListResult[size];
        }
    };
}
