/*
 * Holds a platform id, device id, item count and page number for a label list request, exposed as
 * string pairs by getMap and parcelled as two strings then two ints after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetLabelListParams.
 */
public class GetLabelListParams extends BaseParam {
    private String platformId;
    private String devId;
    private int itemNumber;
    private int pageNumber;

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both ids are put even when unset, as null values; the keys here are itemNumber and
        // pageNumber, not the pageNum and pageSize used by the other request classes.
        map.put("platformId", platformId);
        map.put("devId", devId);
        // An unset count or page becomes "0"; itemNumber 15 and pageNumber 2 give "15" and "2".
        map.put("itemNumber", String.valueOf(itemNumber));
        map.put("pageNumber", String.valueOf(pageNumber));
        return map;
    }

    public GetLabelListParams() {
    }

    public GetLabelListParams(Parcel in) {
        super(in);
        // Same order as writeToParcel: strings, then ints.
        platformId = in.readString();
        devId = in.readString();
        itemNumber = in.readInt();
        pageNumber = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(platformId);
        dest.writeString(devId);
        dest.writeInt(itemNumber);
        dest.writeInt(pageNumber);
    }

    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}
