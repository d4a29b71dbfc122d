/*
 * Paged request parameters. pageNum and pageSize go into the map that BaseParam builds, as decimal
 * strings, and are parceled after the base fields. Both are 0 until set, so an unset page is sent
 * as "0".
 */
package com.dravator.basic.dao.model.params.burst;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of MyBurstParams.
 */
public class MyBurstParams extends BaseParam {
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, page 2 with 20 items per page gives pageNum "2" and pageSize "20". They are
        // put after super.getMap(), so they replace any base keys with the same names.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public MyBurstParams() {
    }

    public MyBurstParams(Parcel in) {
        super(in);
        // pageSize is read before pageNum, which mirrors the write order. Changing the order on
        // only one side would swap the two values.
        pageSize = in.readInt();
        pageNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageSize);
        dest.writeInt(pageNum);
    }

    public static final Parcelable.Creator<MyBurstParams> CREATOR = new Parcelable.Creator<MyBurstParams>() {
        @Override
        public MyBurstParams createFromParcel(Parcel source) {
            return new MyBurstParams(source);
        }

        @Override
        public MyBurstParams[] newArray(int size) {
            return new MyBurstParams[size];
        }
    };
}
