/*
 * A response with nine public string fields describing one item (title, name, type, cover, link
 * and ids). It crosses a Parcel as the Gson JSON of the whole object, inherited BaseResponse
 * fields included.
 */
package com.dravator.basic.dao.model.response.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CountDownRes; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CountDownRes extends BaseResponse {
    public String activityTitle;
    public String name;
    public String activityType;
    public String topicTip;
    public String id;
    public String cover;
    public String linkUrl;
    public String requestId;
    public String channelId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are left out of the JSON by default and come back as null in the copy that
        // CREATOR builds.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CountDownRes> CREATOR = new Parcelable.Creator<CountDownRes>() {
        @Override
        public CountDownRes createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CountDownRes.class);
        }

        @Override
        public CountDownRes[] newArray(int size) {
            return new CountDownRes[size];
        }
    };
}
