/*
 * Carries two lists of SplashADBean, one for videos and one for pictures, and whether skipping is
 * allowed. The setters let code build or change a result before it is parcelled. writeToParcel
 * then turns the whole object, each bean's AdvertBean included, into one JSON string, and CREATOR
 * parses it back.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of SplashADResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class SplashADResult extends BaseResponse {
    private List<SplashADBean> videoList;
    private List<SplashADBean> picList;
    /**
     * Reads false when the key is missing, since Gson leaves booleans at their default.
     */
    private boolean supportSkip;

    public List<SplashADBean> getVideoList() {
        return videoList;
    }

    public List<SplashADBean> getPicList() {
        return picList;
    }

    public boolean isSupportSkip() {
        return supportSkip;
    }

    /**
     * Stores the list as given, without a copy, so later changes to that list show here.
     */
    public void setVideoList(List<SplashADBean> videoList) {
        this.videoList = videoList;
    }

    public void setPicList(List<SplashADBean> picList) {
        this.picList = picList;
    }

    public void setSupportSkip(boolean supportSkip) {
        this.supportSkip = supportSkip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<SplashADResult> CREATOR = new Parcelable.Creator<SplashADResult>() {
        @Override
        public SplashADResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SplashADResult.class);
        }

        @Override
        public SplashADResult[] newArray(int size) {
            return new SplashADResult[size];
        }
    };
}
