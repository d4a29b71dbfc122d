/*
 * Request parameters with one public field, us, sent under the key "us" and carried through a
 * Parcel after the BaseParam state.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UserInfoParams.
 */
public class UserInfoParams extends BaseParam {
    public String us;

    @Override
    public HashMap<String, String> getMap() {
        // The base part of the map is filled first; a null us is put as a null value.
        super.getMap();
        map.put("us", us);
        return map;
    }

    public UserInfoParams() {
    }

    /**
     * Mirrors writeToParcel: base state first, then us.
     */
    public UserInfoParams(Parcel in) {
        super(in);
        us = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(us);
    }

    public static final Parcelable.Creator<UserInfoParams> CREATOR = new Parcelable.Creator<UserInfoParams>() {
        @Override
        public UserInfoParams createFromParcel(Parcel source) {
            return new UserInfoParams(source);
        }

        @Override
        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };
}
