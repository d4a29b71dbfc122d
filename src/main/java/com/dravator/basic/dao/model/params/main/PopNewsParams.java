/*
 * Request parameters holding one JSON URL, set and read by the caller, added to BaseParam's map
 * under "jsonUrl" and parcelled as a string after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PopNewsParams.
 */
public class PopNewsParams extends BaseParam {
    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the superclass's map step first; its return value is ignored, and jsonUrl is added
        // to the inherited map field.
        super.getMap();
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    public PopNewsParams() {
    }

    public PopNewsParams(Parcel in) {
        super(in);
        // Same position as in writeToParcel: after everything BaseParam reads.
        jsonUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonUrl);
    }

    public static final Parcelable.Creator<PopNewsParams> CREATOR = new Parcelable.Creator<PopNewsParams>() {
        @Override
        public PopNewsParams createFromParcel(Parcel source) {
            return new PopNewsParams(source);
        }

        @Override
        public PopNewsParams[] newArray(int size) {
            return new PopNewsParams[size];
        }
    };
}
