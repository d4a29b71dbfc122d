package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of LiveCommentListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LiveCommentListResult extends BaseResponse {
    /** One page of a live's chat, newest first as the server orders it. */
    private List<LiveCommentBean> list;

    public List<LiveCommentBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveCommentListResult> CREATOR = new Parcelable.Creator<LiveCommentListResult>() {
        @Override
        public LiveCommentListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LiveCommentListResult.class);
        }

        @Override
        public LiveCommentListResult[] newArray(int size) {
            return new LiveCommentListResult[size];
        }
    };
}
