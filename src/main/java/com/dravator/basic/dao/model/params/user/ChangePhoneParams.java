/*
 * Holds a nonce and a phone number with getters and setters, emitted by getMap under "nonce" and
 * "phone". Both are carried over a Parcel after the base-class fields, nonce before phone.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ChangePhoneParams.
 */
public class ChangePhoneParams extends BaseParam {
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
        // The base getMap runs first on the shared map; these puts then add or replace the two
        // keys, and that same map is returned.
        super.getMap();
        map.put("nonce", nonce);
        map.put("phone", phone);
        return map;
    }

    public ChangePhoneParams() {
    }

    public ChangePhoneParams(Parcel in) {
        super(in);
        nonce = in.readString();
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor can hand the leading part to super(in)
        // before reading the two strings.
        super.writeToParcel(dest, flags);
        dest.writeString(nonce);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator<ChangePhoneParams> CREATOR = new Parcelable.Creator<ChangePhoneParams>() {
        @Override
        public ChangePhoneParams createFromParcel(Parcel source) {
            return new ChangePhoneParams(source);
        }

        @Override
        public ChangePhoneParams[] newArray(int size) {
            return new ChangePhoneParams[size];
        }
    };
}
