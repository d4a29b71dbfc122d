/*
 * Carries page number and page size for a paged prize list, with getters and setters. getMap
 * stringifies both under "pageNum" and "pageSize", and the Parcel methods carry them after the
 * base-class part, pageNum first.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of PrizeListParam.
 */
public class PrizeListParam extends BaseParam {
    /**
     * Both default to 0 and are sent as "0" unless set.
     */
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, page 2 of size 20 becomes the entries "2" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public PrizeListParam() {
    }

    public PrizeListParam(Parcel in) {
        super(in);
        // Read in the same order writeToParcel writes them; swapping the reads would exchange the
        // two values.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel source) {
            return new PrizeListParam(source);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };
}
