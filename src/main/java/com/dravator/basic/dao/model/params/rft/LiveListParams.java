/*
 * Holds one integer type for a live list request. getMap sends it as the string entry "type", and
 * the Parcel carries it as an int after the base class data.
 */
package com.dravator.basic.dao.model.params.rft;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveListParams.
 */
public class LiveListParams extends BaseParam {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If setType was never called, the value is 0, so the map holds "0" rather than leaving
        // the key out.
        map.put("type", String.valueOf(type));
        return map;
    }

    public LiveListParams() {
    }

    public LiveListParams(Parcel in) {
        super(in);
        // This read must come right after super(in), matching the single writeInt in
        // writeToParcel.
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
    }

    public static final Parcelable.Creator<LiveListParams> CREATOR = new Parcelable.Creator<LiveListParams>() {
        @Override
        public LiveListParams createFromParcel(Parcel source) {
            return new LiveListParams(source);
        }

        @Override
        public LiveListParams[] newArray(int size) {
            return new LiveListParams[size];
        }
    };
}
