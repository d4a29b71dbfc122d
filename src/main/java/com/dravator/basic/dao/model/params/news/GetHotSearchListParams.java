/*
 * Sends the base map unchanged, as it overrides no getMap, and parcels only the base state, since
 * it declares no fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetHotSearchListParams.
 */
public class GetHotSearchListParams extends BaseParam {

    public GetHotSearchListParams() {
    }

    public GetHotSearchListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this field by name; createFromParcel routes through the Parcel constructor and
     * newArray hands back an array of nulls.
     */
    public static final Parcelable.Creator<GetHotSearchListParams> CREATOR = new Parcelable.Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel source) {
            return new GetHotSearchListParams(source);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };
}
