/*
 * Carries the user's profile plus the us string from a third-party login; the nested UserInfoBean
 * is written inside the same JSON string, so the whole profile crosses the parcel in one piece.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of ThirdLoginResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class ThirdLoginResult extends BaseResponse {
    private UserInfoBean user;
    private String us;

    public UserInfoBean getUser() {
        return user;
    }

    public String getUs() {
        return us;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ThirdLoginResult> CREATOR = new Parcelable.Creator<ThirdLoginResult>() {
        @Override
        public ThirdLoginResult createFromParcel(Parcel source) {
            // The nested user comes back as a new UserInfoBean parsed from the same string, or
            // null if the reply had no user.
            return new Gson().fromJson(source.readString(), ThirdLoginResult.class);
        }

        @Override
        public ThirdLoginResult[] newArray(int size) {
            return new ThirdLoginResult[size];
        }
    };
}
