/*
 * Request parameters holding one phone number, put into the request map under "phone" and copied
 * through a Parcel after the BaseParam state.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of SendCodeParams.
 */
public class SendCodeParams extends BaseParam {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs the base first so its entries share the inherited map with "phone"; an unset phone
        // is put as a null value.
        super.getMap();
        map.put("phone", phone);
        return map;
    }

    public SendCodeParams() {
    }

    /**
     * Base state must be read before phone, mirroring the order in writeToParcel.
     */
    public SendCodeParams(Parcel in) {
        super(in);
        phone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator<SendCodeParams> CREATOR = new Parcelable.Creator<SendCodeParams>() {
        @Override
        public SendCodeParams createFromParcel(Parcel source) {
            return new SendCodeParams(source);
        }

        @Override
        public SendCodeParams[] newArray(int size) {
            return new SendCodeParams[size];
        }
    };
}
