/*
 * Holds paging plus a channel code and a site code for one news request. getMap sends all four as
 * strings, and the Parcel pair keeps them in one order, the two ints then the two codes, after the
 * base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetNewsBySiteCodeParams.
 */
public class GetNewsBySiteCodeParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    private String channelCode;
    private String siteCode;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unlike CarouseListParams, both codes are put unconditionally, so an unset code is stored
        // as a null value; unset paging sends "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("channelCode", channelCode);
        map.put("siteCode", siteCode);
        return map;
    }

    public GetNewsBySiteCodeParams() {
    }

    public GetNewsBySiteCodeParams(Parcel in) {
        super(in);
        // Must mirror writeToParcel exactly; moving a read shifts the cursor and corrupts every
        // later field.
        pageNum = in.readInt();
        pageSize = in.readInt();
        channelCode = in.readString();
        siteCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(channelCode);
        dest.writeString(siteCode);
    }

    /**
     * Android uses this field to rebuild the object from the base state and the four fields
     * written after it.
     */
    public static final Parcelable.Creator<GetNewsBySiteCodeParams> CREATOR = new Parcelable.Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel source) {
            return new GetNewsBySiteCodeParams(source);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };
}
