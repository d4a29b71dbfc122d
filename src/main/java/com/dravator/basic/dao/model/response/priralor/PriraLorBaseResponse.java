package com.dravator.basic.dao.model.response.priralor;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Response of PriraLorBaseResponse; it crosses the logic service as a Parcelable, written as its JSON
 * and its payload's class.
 */
public class PriraLorBaseResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
        // T is gone when CREATOR reads the JSON back, so the payload's class goes along with it.
        dest.writeString(data == null ? null : data.getClass().getName());
    }

    public static final Parcelable.Creator<PriraLorBaseResponse> CREATOR = new Parcelable.Creator<PriraLorBaseResponse>() {
        @Override
        public PriraLorBaseResponse createFromParcel(Parcel source) {
            String json = source.readString();
            String dataClass = source.readString();
            try {
                return new Gson().fromJson(json, dataClass == null ? PriraLorBaseResponse.class
                        : TypeToken.getParameterized(PriraLorBaseResponse.class, Class.forName(dataClass)).getType());
            } catch (ClassNotFoundException e) {
                throw new BadParcelableException(e);
            }
        }

        @Override
        public PriraLorBaseResponse[] newArray(int size) {
            return new PriraLorBaseResponse[size];
        }
    };
}
