/*
 * Declares no fields of its own, so its JSON holds only whatever fields BaseResponse declares. It
 * is parcelled as that one string and rebuilt by Gson in CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VodIsClassificationResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VodIsClassificationResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reflects over the runtime class and its superclasses, so inherited fields are
        // written here.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VodIsClassificationResult> CREATOR = new Parcelable.Creator<VodIsClassificationResult>() {
        @Override
        public VodIsClassificationResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), VodIsClassificationResult.class);
        }

        @Override
        public VodIsClassificationResult[] newArray(int size) {
            return new VodIsClassificationResult[size];
        }
    };
}
