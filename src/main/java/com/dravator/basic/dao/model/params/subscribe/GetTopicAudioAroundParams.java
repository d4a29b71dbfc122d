/*
 * Adds no fields, so parcelling and the request map rely entirely on the base class; the class
 * supplies a separate Parcelable type and creator for this request.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetTopicAudioAroundParams.
 */
public class GetTopicAudioAroundParams extends BaseParam {

    public GetTopicAudioAroundParams() {
    }

    /**
     * Reads only the base data. Any field added here must be read after this call, in the order
     * writeToParcel writes it.
     */
    public GetTopicAudioAroundParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<GetTopicAudioAroundParams> CREATOR = new Parcelable.Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel source) {
            return new GetTopicAudioAroundParams(source);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };
}
