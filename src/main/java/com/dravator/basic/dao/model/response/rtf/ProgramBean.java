/*
 * Record of one programme that is both Serializable and Parcelable. Its parcel form is one Gson
 * JSON string holding every non-transient field, and CREATOR rebuilds a fresh object from it.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * ProgramBean. An on-demand programme of the radio and TV lists; it goes to the detail screens in
 * intent extras as a Parcelable, written as its JSON.
 */
public class ProgramBean implements Serializable, Parcelable {
    private String id;
    private String programName;
    private String cover;
    /**
     * The second cover address, read through getCover_s; Gson maps it from the JSON key of the
     * same name.
     */
    private String cover_s;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getProgramName() {
        return programName;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ProgramBean> CREATOR = new Parcelable.Creator<ProgramBean>() {
        @Override
        public ProgramBean createFromParcel(Parcel source) {
            // Gson builds a new instance, so the receiver gets its own object, not the sender's.
            return new Gson().fromJson(source.readString(), ProgramBean.class);
        }

        @Override
        public ProgramBean[] newArray(int size) {
            return new ProgramBean[size];
        }
    };
}
