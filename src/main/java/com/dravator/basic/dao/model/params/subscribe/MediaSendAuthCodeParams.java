/*
 * Carries one phone number for a request that sends an auth code. getMap adds it under "phone"
 * after calling super.getMap() and ignoring its result, and the Parcel carries it after the base
 * data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MediaSendAuthCodeParams.
 */
public class MediaSendAuthCodeParams extends BaseParam {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A phone that was never set is put as a null value rather than omitted.
        map.put("phone", phone);
        return map;
    }

    public MediaSendAuthCodeParams() {
    }

    public MediaSendAuthCodeParams(Parcel in) {
        super(in);
        // This read must come after super(in), matching writeToParcel's order.
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator<MediaSendAuthCodeParams> CREATOR = new Parcelable.Creator<MediaSendAuthCodeParams>() {
        @Override
        public MediaSendAuthCodeParams createFromParcel(Parcel source) {
            return new MediaSendAuthCodeParams(source);
        }

        @Override
        public MediaSendAuthCodeParams[] newArray(int size) {
            return new MediaSendAuthCodeParams[size];
        }
    };
}
