/*
 * Carries a set of channel IDs and a guide day for one request. getMap turns them into string
 * entries and returns the inherited map. The Parcel constructor and writeToParcel move the same
 * two strings after the base class's own data, and they must keep the same order.
 */
package com.dravator.basic.dao.model.params.rft;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of EPGParams2.
 */
public class EPGParams2 extends BaseParam {
    private String channelIds;
    private String dateTime;

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    /** The day of the guide, "yyyy-MM-dd". */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset field is stored as a null value, which HashMap accepts, so both keys are always
        // present in the returned map.
        map.put("channelIds", channelIds);
        map.put("dateTime", dateTime);
        return map;
    }

    public EPGParams2() {
    }

    public EPGParams2(Parcel in) {
        super(in);
        // The reads must follow super(in) in the order writeToParcel writes: channelIds, then
        // dateTime.
        channelIds = in.readString();
        dateTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelIds);
        dest.writeString(dateTime);
    }

    public static final Parcelable.Creator<EPGParams2> CREATOR = new Parcelable.Creator<EPGParams2>() {
        @Override
        public EPGParams2 createFromParcel(Parcel source) {
            return new EPGParams2(source);
        }

        @Override
        public EPGParams2[] newArray(int size) {
            return new EPGParams2[size];
        }
    };
}
