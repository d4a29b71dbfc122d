/*
 * Paging parameters: a page number and page size set by the caller, added to BaseParam's request
 * map as decimal strings and parcelled as two ints after the base fields.
 */
package com.dravator.basic.dao.model.params.live;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LiveListParam.
 */
public class LiveListParam extends BaseParam {
    /**
     * Unset, both stay 0 and are sent as "0".
     */
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // String.valueOf gives the decimal text, e.g. pageNum 3 and pageSize 20 become "3" and
        // "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public LiveListParam() {
    }

    public LiveListParam(Parcel in) {
        super(in);
        // Read order, pageNum then pageSize, must match the write order below, or the two values
        // swap.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<LiveListParam> CREATOR = new Parcelable.Creator<LiveListParam>() {
        @Override
        public LiveListParam createFromParcel(Parcel source) {
            return new LiveListParam(source);
        }

        @Override
        public LiveListParam[] newArray(int size) {
            return new LiveListParam[size];
        }
    };
}
