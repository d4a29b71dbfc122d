/*
 * Writes its four strings to a Parcel field by field and reads them back through the protected
 * constructor, which must read in the same id, name, alias, jsonPath order; any change to one list
 * needs the same change to the other.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One entry of the site info's "channelsJson": a channel and the path of its JSON file. It is
 * Parcelable because AppThemeInstance copies carry the list.
 */
public class ChannelJson implements Serializable, Parcelable {
    private String id;
    private String name;
    private String alias;
    private String jsonPath;

    /**
     * No-arg constructor for JSON or plain construction; the fields stay null until filled.
     */
    public ChannelJson() {
    }

    protected ChannelJson(Parcel in) {
        id = in.readString();
        name = in.readString();
        alias = in.readString();
        jsonPath = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with ChannelJson(Parcel): swapping two writes would, for
        // example, put the name into alias on read.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(jsonPath);
    }

    public static final Creator<ChannelJson> CREATOR = new Creator<ChannelJson>() {
        @Override
        public ChannelJson createFromParcel(Parcel in) {
            return new ChannelJson(in);
        }

        @Override
        public ChannelJson[] newArray(int size) {
            return new ChannelJson[size];
        }
    };
}
