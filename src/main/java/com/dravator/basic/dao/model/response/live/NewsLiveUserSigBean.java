/*
 * Declares no fields of its own but adds Serializable on top of BaseResponse, so besides its
 * Parcel form it can also go through Java serialization.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * NewsLiveUserSigBean.
 */
public class NewsLiveUserSigBean extends BaseResponse implements Serializable {

    /**
     * Crosses the logic service as its JSON, like the other responses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsLiveUserSigBean> CREATOR = new Parcelable.Creator<NewsLiveUserSigBean>() {
        @Override
        public NewsLiveUserSigBean createFromParcel(Parcel source) {
            // Builds a fresh instance from the string written by writeToParcel; the read must take
            // that one string at the same position.
            return new Gson().fromJson(source.readString(), NewsLiveUserSigBean.class);
        }

        @Override
        public NewsLiveUserSigBean[] newArray(int size) {
            return new NewsLiveUserSigBean[size];
        }
    };
}
