/*
 * Request parameters holding a JSON URL on top of BaseParam's fields; getMap adds it to the
 * inherited map, and the parcel methods write and read it after the base fields in the same order.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveAdListParams.
 */
public class LiveAdListParams extends BaseParam {
    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the superclass's map step first; its return value is ignored, and jsonUrl is added
        // to the inherited map field.
        super.getMap();
        // HashMap allows null values, so an unset jsonUrl still yields a "jsonUrl" key mapped to
        // null.
        map.put("jsonUrl", jsonUrl);
        return map;
    }

    public LiveAdListParams() {
    }

    public LiveAdListParams(Parcel in) {
        super(in);
        // Read after the base fields because writeToParcel writes it after them; the two orders
        // must stay in step.
        jsonUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonUrl);
    }

    public static final Parcelable.Creator<LiveAdListParams> CREATOR = new Parcelable.Creator<LiveAdListParams>() {
        @Override
        public LiveAdListParams createFromParcel(Parcel source) {
            return new LiveAdListParams(source);
        }

        @Override
        public LiveAdListParams[] newArray(int size) {
            return new LiveAdListParams[size];
        }
    };
}
