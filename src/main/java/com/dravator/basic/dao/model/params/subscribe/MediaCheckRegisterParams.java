/*
 * Carries one phone number for a registration check request. getMap adds it under "phone" after an
 * ignored super.getMap() call, and the Parcel carries it after the base data. A getter returns the
 * value as last set.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MediaCheckRegisterParams.
 */
public class MediaCheckRegisterParams extends BaseParam {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset phone is put as a null value, so the key is always present.
        map.put("phone", phone);
        return map;
    }

    public MediaCheckRegisterParams() {
    }

    public MediaCheckRegisterParams(Parcel in) {
        super(in);
        // Must follow super(in) to match writeToParcel's single writeString.
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator<MediaCheckRegisterParams> CREATOR = new Parcelable.Creator<MediaCheckRegisterParams>() {
        @Override
        public MediaCheckRegisterParams createFromParcel(Parcel source) {
            return new MediaCheckRegisterParams(source);
        }

        @Override
        public MediaCheckRegisterParams[] newArray(int size) {
            return new MediaCheckRegisterParams[size];
        }
    };
}
