package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import java.io.Serializable;

/**
 * RankModilarData: a ranking group (a street) with its cottages. The cottage binding screen is
 * handed it as the Parcelable extra KEY_DATA, written as its JSON.
 */
public class RankModilarData implements Serializable, Parcelable {
    private List<RankModilarData.CottagesBean> modilarrankCottageVos;
    private int id;
    private String displayName;

    public List<RankModilarData.CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<RankModilarData> CREATOR = new Parcelable.Creator<RankModilarData>() {
        @Override
        public RankModilarData createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), RankModilarData.class);
        }

        @Override
        public RankModilarData[] newArray(int size) {
            return new RankModilarData[size];
        }
    };

    /**
     * One cottage of a ranking group, as the binding screen lists it.
     */
    public static class CottagesBean implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
