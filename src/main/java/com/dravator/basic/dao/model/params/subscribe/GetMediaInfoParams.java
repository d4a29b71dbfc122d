/*
 * Carries a single media ID for a media info request. It is a public field with no setter, so
 * callers assign it directly. getMap adds it under "mediaId", and the Parcel carries it after the
 * base data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetMediaInfoParams.
 */
public class GetMediaInfoParams extends BaseParam {
    public String mediaId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // If mediaId was never assigned, the key is still put, with a null value.
        map.put("mediaId", mediaId);
        return map;
    }

    public GetMediaInfoParams() {
    }

    public GetMediaInfoParams(Parcel in) {
        super(in);
        // The only field-level read; it must follow super(in) to match writeToParcel.
        mediaId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
    }

    public static final Parcelable.Creator<GetMediaInfoParams> CREATOR = new Parcelable.Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel source) {
            return new GetMediaInfoParams(source);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };
}
