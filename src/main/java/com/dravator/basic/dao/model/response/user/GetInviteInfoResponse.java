package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetInviteInfoResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetInviteInfoResponse extends BaseResponse {

    /** The member's own code, which a new member enters to name who invited them. */
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetInviteInfoResponse> CREATOR = new Parcelable.Creator<GetInviteInfoResponse>() {
        @Override
        public GetInviteInfoResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), GetInviteInfoResponse.class);
        }

        @Override
        public GetInviteInfoResponse[] newArray(int size) {
            return new GetInviteInfoResponse[size];
        }
    };
}
