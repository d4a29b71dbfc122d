/*
 * Carries a media id and paging values for a request. getMap turns them into string entries, and
 * the Parcel constructor and writeToParcel move the same three fields across a Parcel after the
 * base-class part, in matching order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of QueryMessageByMediaParams.
 */
public class QueryMessageByMediaParams extends BaseParam {
    /**
     * Public and unchecked; a null value goes into the map as a null entry, which HashMap allows.
     */
    public String mediaId;
    public int pageNum;
    public int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // Ints are stringified here, so pageNum 2 with pageSize 20 becomes "2" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public QueryMessageByMediaParams() {
    }

    public QueryMessageByMediaParams(Parcel in) {
        super(in);
        mediaId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<QueryMessageByMediaParams> CREATOR = new Parcelable.Creator<QueryMessageByMediaParams>() {
        @Override
        public QueryMessageByMediaParams createFromParcel(Parcel source) {
            return new QueryMessageByMediaParams(source);
        }

        @Override
        public QueryMessageByMediaParams[] newArray(int size) {
            return new QueryMessageByMediaParams[size];
        }
    };
}
