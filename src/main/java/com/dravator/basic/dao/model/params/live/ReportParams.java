/*
 * Request parameters with a JSON path and a page number. getMap adds both to BaseParam's map, the
 * number as a decimal string, and the parcel methods carry the path, then the number, after the
 * base fields.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ReportParams.
 */
public class ReportParams extends BaseParam {
    private String jsonPath;
    private int pageNum;

    public String getJsonPath() {
        return jsonPath;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("jsonPath", jsonPath);
        // e.g. pageNum 1 becomes "1"; the default 0 becomes "0".
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    public ReportParams() {
    }

    public ReportParams(Parcel in) {
        super(in);
        // String before int, exactly as writeToParcel writes them; reading the int first would
        // misread the parcel.
        jsonPath = in.readString();
        pageNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonPath);
        dest.writeInt(pageNum);
    }

    public static final Parcelable.Creator<ReportParams> CREATOR = new Parcelable.Creator<ReportParams>() {
        @Override
        public ReportParams createFromParcel(Parcel source) {
            return new ReportParams(source);
        }

        @Override
        public ReportParams[] newArray(int size) {
            return new ReportParams[size];
        }
    };
}
