/*
 * Declares no fields of its own, so parcelling and the request map rely only on the base class;
 * the class adds a separate Parcelable type and creator.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewMessageListParams.
 */
public class NewMessageListParams extends BaseParam {

    public NewMessageListParams() {
    }

    /**
     * Reads only what the base class wrote; a field added later must be read after this call, in
     * the order writeToParcel writes it.
     */
    public NewMessageListParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<NewMessageListParams> CREATOR = new Parcelable.Creator<NewMessageListParams>() {
        @Override
        public NewMessageListParams createFromParcel(Parcel source) {
            return new NewMessageListParams(source);
        }

        @Override
        public NewMessageListParams[] newArray(int size) {
            return new NewMessageListParams[size];
        }
    };
}
