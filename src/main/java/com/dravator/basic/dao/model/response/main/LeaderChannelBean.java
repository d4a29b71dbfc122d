/*
 * Describes one channel as a tree node: an id, a name and an optional list of child channels of
 * the same type, so a whole channel tree nests inside one object. Through a Parcel it travels as a
 * single JSON string: writeToParcel writes the node with every descendant, and CREATOR parses that
 * string back into a fresh tree, so each write stays paired with exactly one readString.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.Serializable;

/**
 * LeaderChannelBean.
 */
public class LeaderChannelBean implements Serializable, Parcelable {

    /** Whether the channel opens a parent page of sub-channels rather than its own list. */
    public boolean hasChildren() {
        // A null list and an empty list both count as no children; one child is enough for true.
        return children != null && !children.isEmpty();
    }
    private List<LeaderChannelBean> children;
    private String id;
    private String name;

    public List<LeaderChannelBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public static final Parcelable.Creator<LeaderChannelBean> CREATOR = new Parcelable.Creator<LeaderChannelBean>() {
        @Override
        public LeaderChannelBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderChannelBean.class);
        }

        @Override
        public LeaderChannelBean[] newArray(int size) {
            return new LeaderChannelBean[size];
        }
    };
}
