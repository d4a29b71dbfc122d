package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of HomePopRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class HomePopRes extends BaseResponse {
    public String url;
    public String id;
    public boolean isSpecial;
    public String img;
    /** 1 when the home page has a pop-up to show. */
    public int havePop;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<HomePopRes> CREATOR = new Parcelable.Creator<HomePopRes>() {
        @Override
        public HomePopRes createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), HomePopRes.class);
        }

        @Override
        public HomePopRes[] newArray(int size) {
            return new HomePopRes[size];
        }
    };
}
