package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of PushMessageResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class PushMessageResponse extends BaseResponse {

    /** The page of push messages: the list under "list", as the paged replies carry it. */
    private PushPage data;

    public PushPage getData() {
        return data;
    }

    public static class PushPage {
        private List<PushMsgChildEntity> list;

        public List<PushMsgChildEntity> getList() {
            return list;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PushMessageResponse> CREATOR = new Parcelable.Creator<PushMessageResponse>() {
        @Override
        public PushMessageResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PushMessageResponse.class);
        }

        @Override
        public PushMessageResponse[] newArray(int size) {
            return new PushMessageResponse[size];
        }
    };
}
