/*
 * Holds code names and paging for one label news request, sent as strings by getMap and parcelled
 * after the base state as pageNum, codeNames, pageSize.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of LabelNewsParams.
 */
public class LabelNewsParams extends BaseParam {
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private String codeNames;
    private int pageSize;

    public void setCodeNames(String codeNames) {
        this.codeNames = codeNames;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // codeNames is passed as one string exactly as set, or null if never set.
        map.put("codeNames", codeNames);
        // Unset paging sends "0"; pageSize 10 and pageNum 3 give "10" and "3".
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    public LabelNewsParams() {
    }

    public LabelNewsParams(Parcel in) {
        super(in);
        // The int, string, int order follows field declaration, not getMap, and must equal the
        // order in writeToParcel or the string read lands on int data.
        pageNum = in.readInt();
        codeNames = in.readString();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeString(codeNames);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<LabelNewsParams> CREATOR = new Parcelable.Creator<LabelNewsParams>() {
        @Override
        public LabelNewsParams createFromParcel(Parcel source) {
            return new LabelNewsParams(source);
        }

        @Override
        public LabelNewsParams[] newArray(int size) {
            return new LabelNewsParams[size];
        }
    };
}
