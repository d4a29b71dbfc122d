/*
 * Collects the parameters for one page of a style card's contents: card type, channel id, card id,
 * page number and page size. Setters fill the fields. getMap turns the three ints into decimal
 * strings and puts the two strings as they are. The parcel methods carry the base state and then
 * the five fields in declaration order. styleCardType is the only one with a getter.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of StyleCardContentsParams.
 */
public class StyleCardContentsParams extends BaseParam {
    private int styleCardType;
    private String channelId;
    private String styleCardId;
    private int pageNum;
    private int pageSize;

    public int getStyleCardType() {
        return styleCardType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public void setStyleCardType(int styleCardType) {
        this.styleCardType = styleCardType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The int fields are never absent: an unset pageNum or pageSize is sent as "0", and
        // setPageNum(2) with setPageSize(20) gives "2" and "20".
        map.put("styleCardType", String.valueOf(styleCardType));
        // channelId and styleCardId are put without a null check, so an unset id becomes a null
        // map value.
        map.put("channelId", channelId);
        map.put("styleCardId", styleCardId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public StyleCardContentsParams() {
    }

    public StyleCardContentsParams(Parcel in) {
        super(in);
        // Ints and strings are interleaved, so the reads must match writeToParcel exactly; reading
        // an int where a string was written misreads every later value.
        styleCardType = in.readInt();
        channelId = in.readString();
        styleCardId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(styleCardType);
        dest.writeString(channelId);
        dest.writeString(styleCardId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<StyleCardContentsParams> CREATOR = new Parcelable.Creator<StyleCardContentsParams>() {
        @Override
        public StyleCardContentsParams createFromParcel(Parcel source) {
            return new StyleCardContentsParams(source);
        }

        @Override
        public StyleCardContentsParams[] newArray(int size) {
            return new StyleCardContentsParams[size];
        }
    };
}
