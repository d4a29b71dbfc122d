/*
 * Holds one leader's names, icons, ids and detail fields, and implements Parcelable itself rather
 * than through BaseResponse. writeToParcel serializes the whole bean to one JSON string and
 * CREATOR parses it back, so every field, including those without getters, survives the trip.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * LeaderBean.
 */
public class LeaderBean implements Serializable, Parcelable {
    private String leaderName;
    private String administrativeLevel;
    private String leaderIcon;
    private String leaderListIcon;
    private String id;
    /** The id of the channel that holds the leader's news. */
    private String channelId;
    /** The leader's detail, which the detail screen reads as a LeaderDetailBean. */
    private String code;
    /**
     * detailHtml and isShowDetail have no getters here; Gson still reads them and they are carried
     * in the JSON.
     */
    private String detailHtml;
    private int isShowDetail;

    public String getLeaderName() {
        return leaderName;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public String getLeaderListIcon() {
        return leaderListIcon;
    }

    public String getId() {
        return id;
    }

    /**
     * id is the only settable field; a changed id is written into the JSON by the next
     * writeToParcel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderBean> CREATOR = new Parcelable.Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderBean.class);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };
}
