/*
 * Carries the reply's list of LeaderChannelBean trees. Through a Parcel the whole object, with
 * every channel's children, travels as one JSON string, and CREATOR parses it into new objects, so
 * the receiver gets its own list rather than the sender's.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of LeaderChannelListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class LeaderChannelListResult extends BaseResponse {
    private List<LeaderChannelBean> list;

    public List<LeaderChannelBean> getList() {
        // Returns the field itself, which is null when the reply had no list key.
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderChannelListResult> CREATOR = new Parcelable.Creator<LeaderChannelListResult>() {
        @Override
        public LeaderChannelListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderChannelListResult.class);
        }

        @Override
        public LeaderChannelListResult[] newArray(int size) {
            return new LeaderChannelListResult[size];
        }
    };
}
