/*
 * Paging parameters plus a live-state number, all plain ints set by the caller. getMap adds them
 * to BaseParam's request map as decimal strings, and the parcel methods carry them after the base
 * fields in the order page number, page size, live state.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveNewListParam.
 */
public class LiveNewListParam extends BaseParam {
    private int pageNum;
    private int pageSize;
    /**
     * Unset, it stays 0 and goes out as "0".
     */
    private int liveState;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // e.g. liveState 2 is sent as the key "liveState" mapped to "2".
        map.put("liveState", String.valueOf(liveState));
        return map;
    }

    public LiveNewListParam() {
    }

    public LiveNewListParam(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
        // Three ints read in write order; swapping any pair here without the same change in
        // writeToParcel mixes up the values.
        liveState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(liveState);
    }

    public static final Parcelable.Creator<LiveNewListParam> CREATOR = new Parcelable.Creator<LiveNewListParam>() {
        @Override
        public LiveNewListParam createFromParcel(Parcel source) {
            return new LiveNewListParam(source);
        }

        @Override
        public LiveNewListParam[] newArray(int size) {
            return new LiveNewListParam[size];
        }
    };
}
