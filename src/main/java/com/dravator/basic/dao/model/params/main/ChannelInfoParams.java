/*
 * Request parameters naming one channel by id. getMap adds the id to BaseParam's map, and the
 * parcel methods carry it as a single string after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ChannelInfoParams.
 */
public class ChannelInfoParams extends BaseParam {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null id is kept as a null value under "id", since HashMap allows nulls.
        map.put("id", id);
        return map;
    }

    public ChannelInfoParams() {
    }

    public ChannelInfoParams(Parcel in) {
        super(in);
        // Read after the base fields, in the place writeToParcel puts it.
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    public static final Parcelable.Creator<ChannelInfoParams> CREATOR = new Parcelable.Creator<ChannelInfoParams>() {
        @Override
        public ChannelInfoParams createFromParcel(Parcel source) {
            return new ChannelInfoParams(source);
        }

        @Override
        public ChannelInfoParams[] newArray(int size) {
            return new ChannelInfoParams[size];
        }
    };
}
