/*
 * Request parameters with one JSON path that the caller can set and read back. getMap adds it to
 * BaseParam's map under "jsonPath", and the parcel methods carry it as one string after the base
 * fields.
 */
package com.dravator.basic.dao.model.params.main;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsVersionParams.
 */
public class NewsVersionParams extends BaseParam {
    private String jsonPath;

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If setJsonPath was never called, the key is still present with a null value.
        map.put("jsonPath", jsonPath);
        return map;
    }

    public NewsVersionParams() {
    }

    public NewsVersionParams(Parcel in) {
        super(in);
        // Read straight after the base fields, matching writeToParcel.
        jsonPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonPath);
    }

    public static final Parcelable.Creator<NewsVersionParams> CREATOR = new Parcelable.Creator<NewsVersionParams>() {
        @Override
        public NewsVersionParams createFromParcel(Parcel source) {
            return new NewsVersionParams(source);
        }

        @Override
        public NewsVersionParams[] newArray(int size) {
            return new NewsVersionParams[size];
        }
    };
}
