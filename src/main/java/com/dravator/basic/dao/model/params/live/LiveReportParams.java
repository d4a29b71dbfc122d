/*
 * Request parameters with one JSON path beyond BaseParam's fields. getMap puts it into the
 * inherited map under "jsonPath", and the parcel methods carry it as one string after the base
 * fields.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveReportParams.
 */
public class LiveReportParams extends BaseParam {
    private String jsonPath;

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // jsonPath is only assigned from a parcel in this class; when it is null, HashMap keeps
        // the key with a null value.
        map.put("jsonPath", jsonPath);
        return map;
    }

    public LiveReportParams() {
    }

    public LiveReportParams(Parcel in) {
        super(in);
        // Must be read right after the base fields, where writeToParcel puts it.
        jsonPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonPath);
    }

    public static final Parcelable.Creator<LiveReportParams> CREATOR = new Parcelable.Creator<LiveReportParams>() {
        @Override
        public LiveReportParams createFromParcel(Parcel source) {
            return new LiveReportParams(source);
        }

        @Override
        public LiveReportParams[] newArray(int size) {
            return new LiveReportParams[size];
        }
    };
}
