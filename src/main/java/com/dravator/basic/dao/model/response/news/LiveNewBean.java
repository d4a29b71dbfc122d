/*
 * Live entry read from JSON. Title, start time, cover, id and liveState have getters only, while
 * channelId and channelName have setters only, so a caller can tag an entry with its channel
 * before passing it on. The JSON-string Parcel pair carries every field, the channel tags
 * included.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.Serializable;

/**
 * LiveNewBean.
 */
public class LiveNewBean implements Serializable, Parcelable {
    private String title;
    private String startTime;
    private String coverImg;
    private String id;
    private int liveState;
    /**
     * getmListpattern returns this field, so callers must spell the getter with a lowercase m.
     */
    private int mListpattern;
    private String channelId;
    private String channelName;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setChannelId(String channelId) {
        // No getter in this class reads channelId or channelName; they leave the object only
        // inside its serialized form, such as the JSON that writeToParcel writes.
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /** Handed between screens in bundles, written as its JSON. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LiveNewBean> CREATOR = new Parcelable.Creator<LiveNewBean>() {
        @Override
        public LiveNewBean createFromParcel(Parcel source) {
            // Returns null if the parcel's string is null; malformed text makes Gson throw a
            // syntax exception, which propagates to the caller.
            return new Gson().fromJson(source.readString(), LiveNewBean.class);
        }

        @Override
        public LiveNewBean[] newArray(int size) {
            return new LiveNewBean[size];
        }
    };
}
