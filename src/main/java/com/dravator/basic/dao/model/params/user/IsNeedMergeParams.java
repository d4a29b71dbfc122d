/*
 * Carries one phone number with a getter and a setter. It is sent by getMap as the "phone" entry
 * and carried over a Parcel after the base-class part.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of IsNeedMergeParams.
 */
public class IsNeedMergeParams extends BaseParam {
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
        // An unset phone is put as a null value, which HashMap accepts.
        map.put("phone", phone);
        return map;
    }

    public IsNeedMergeParams() {
    }

    public IsNeedMergeParams(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the base part first.
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    /**
     * Android looks up this static field to unmarshal the type.
     */
    public static final Parcelable.Creator<IsNeedMergeParams> CREATOR = new Parcelable.Creator<IsNeedMergeParams>() {
        @Override
        public IsNeedMergeParams createFromParcel(Parcel source) {
            return new IsNeedMergeParams(source);
        }

        @Override
        public IsNeedMergeParams[] newArray(int size) {
            return new IsNeedMergeParams[size];
        }
    };
}
