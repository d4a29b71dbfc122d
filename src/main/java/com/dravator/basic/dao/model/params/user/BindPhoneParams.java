/*
 * Holds a phone number and a nonce for a phone-binding request, with getters and setters. getMap
 * puts both under "nonce" and "phone", and the Parcel methods carry them after the base-class
 * part, nonce first.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of BindPhoneParams.
 */
public class BindPhoneParams extends BaseParam {
    private String nonce;
    private String phone;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both are strings copied into the map as they are; a field never set ends up as a null
        // value.
        map.put("nonce", nonce);
        map.put("phone", phone);
        return map;
    }

    public BindPhoneParams() {
    }

    public BindPhoneParams(Parcel in) {
        super(in);
        // Order must match writeToParcel, since both are strings and a swap would go unnoticed.
        nonce = in.readString();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nonce);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator<BindPhoneParams> CREATOR = new Parcelable.Creator<BindPhoneParams>() {
        @Override
        public BindPhoneParams createFromParcel(Parcel source) {
            return new BindPhoneParams(source);
        }

        @Override
        public BindPhoneParams[] newArray(int size) {
            return new BindPhoneParams[size];
        }
    };
}
