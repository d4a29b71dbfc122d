/*
 * Paged request parameters with a label code. getMap adds page size, label code and page number to
 * BaseParam's map, the numbers as decimal strings, and the parcel methods carry page number, page
 * size and label code after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LeaderNewsContentParams.
 */
public class LeaderNewsContentParams extends BaseParam {
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private int pageSize;
    /**
     * Public, so it can also be set directly without setLabelCode; the map and the parcel read the
     * field either way.
     */
    public String labelCode;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put order does not matter in a HashMap; the parcel order below is the one that must
        // match.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("labelCode", labelCode);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    public LeaderNewsContentParams() {
    }

    public LeaderNewsContentParams(Parcel in) {
        super(in);
        // Read in the order writeToParcel writes: pageNum, pageSize, then labelCode.
        pageNum = in.readInt();
        pageSize = in.readInt();
        labelCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(labelCode);
    }

    public static final Parcelable.Creator<LeaderNewsContentParams> CREATOR = new Parcelable.Creator<LeaderNewsContentParams>() {
        @Override
        public LeaderNewsContentParams createFromParcel(Parcel source) {
            return new LeaderNewsContentParams(source);
        }

        @Override
        public LeaderNewsContentParams[] newArray(int size) {
            return new LeaderNewsContentParams[size];
        }
    };
}
