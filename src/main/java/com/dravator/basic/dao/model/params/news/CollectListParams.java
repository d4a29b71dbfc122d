/*
 * Holds a page number and page size with getters and setters, sends both as decimal strings from
 * getMap and keeps them as two ints in a Parcel after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CollectListParams.
 */
public class CollectListParams extends BaseParam {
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
        // Both are always sent, even when never set: the int defaults give "0" for each; page 2 of
        // 10 gives "2" and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public CollectListParams() {
    }

    public CollectListParams(Parcel in) {
        super(in);
        // Order matches writeToParcel: base, pageNum, pageSize.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<CollectListParams> CREATOR = new Parcelable.Creator<CollectListParams>() {
        @Override
        public CollectListParams createFromParcel(Parcel source) {
            return new CollectListParams(source);
        }

        @Override
        public CollectListParams[] newArray(int size) {
            // Returns an array of nulls sized for Android's bulk unparcelling.
            return new CollectListParams[size];
        }
    };
}
