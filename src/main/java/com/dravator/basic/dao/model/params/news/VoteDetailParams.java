/*
 * Carries a single voteId for a vote detail request. It has a setter but no getter, so it is
 * exposed only through getMap, and it is parcelled after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of VoteDetailParams.
 */
public class VoteDetailParams extends BaseParam {
    private String voteId;

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs first; voteId is then put into the inherited map, null included.
        super.getMap();
        map.put("voteId", voteId);
        return map;
    }

    public VoteDetailParams() {
    }

    public VoteDetailParams(Parcel in) {
        super(in);
        // Read after super(in), mirroring writeToParcel, where it is the last value written.
        voteId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(voteId);
    }

    public static final Parcelable.Creator<VoteDetailParams> CREATOR = new Parcelable.Creator<VoteDetailParams>() {
        @Override
        public VoteDetailParams createFromParcel(Parcel source) {
            return new VoteDetailParams(source);
        }

        @Override
        public VoteDetailParams[] newArray(int size) {
            return new VoteDetailParams[size];
        }
    };
}
