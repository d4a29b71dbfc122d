/*
 * Holds only a category name, plus any fields inherited from BaseResponse. It is parcelled as one
 * Gson JSON string that CREATOR turns back into a new object.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of VodCategoryListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class VodCategoryListResult extends BaseResponse {
    /**
     * Null when the response carries no name key.
     */
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VodCategoryListResult> CREATOR = new Parcelable.Creator<VodCategoryListResult>() {
        @Override
        public VodCategoryListResult createFromParcel(Parcel source) {
            // Gson skips unknown JSON keys, so extra fields in the string do no harm.
            return new Gson().fromJson(source.readString(), VodCategoryListResult.class);
        }

        @Override
        public VodCategoryListResult[] newArray(int size) {
            return new VodCategoryListResult[size];
        }
    };
}
