/*
 * Carries a page number and page size for one paged request, as strings in getMap and as two ints
 * in a Parcel after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AlreadyPraiseVideoListParams.
 */
public class AlreadyPraiseVideoListParams extends BaseParam {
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
        // Unset paging fields are sent as "0"; setPageNum(3) with setPageSize(20) gives "3" and
        // "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public AlreadyPraiseVideoListParams() {
    }

    public AlreadyPraiseVideoListParams(Parcel in) {
        super(in);
        // Must read pageNum then pageSize, the order writeToParcel uses; swapping them would
        // restore the two values crossed.
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    /**
     * Android looks up this static field by name to rebuild the object; newArray returns an array
     * of nulls.
     */
    public static final Parcelable.Creator<AlreadyPraiseVideoListParams> CREATOR = new Parcelable.Creator<AlreadyPraiseVideoListParams>() {
        @Override
        public AlreadyPraiseVideoListParams createFromParcel(Parcel source) {
            return new AlreadyPraiseVideoListParams(source);
        }

        @Override
        public AlreadyPraiseVideoListParams[] newArray(int size) {
            return new AlreadyPraiseVideoListParams[size];
        }
    };
}
