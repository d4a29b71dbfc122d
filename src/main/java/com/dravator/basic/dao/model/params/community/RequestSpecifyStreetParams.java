/*
 * Builds request parameters holding the current user's id and optional longitude and latitude, and
 * moves them between components as a Parcelable. getMap calls the base version for its effect on
 * the inherited map field and then adds to that same map. The userId that is sent comes from
 * UserSession at call time, while the userId field is only stored and parcelled.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user.UserSession;

public class RequestSpecifyStreetParams extends BaseParam {

    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    private String latitude;
    private String userId;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Uses the session's user id, not the userId field set through setUserId.
        map.put("userId", UserSession.getInstance().getUserId());

        // Null or empty coordinates are left out of the map instead of being sent as blank values;
        // each coordinate is checked on its own, so one can be sent without the other.
        if (!TextUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RequestSpecifyStreetParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order after the base data is userId, longitude, latitude; the Parcel constructor reads
        // in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);

    }

    public RequestSpecifyStreetParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<RequestSpecifyStreetParams> CREATOR = new Parcelable.Creator<RequestSpecifyStreetParams>() {
        @Override
        public RequestSpecifyStreetParams createFromParcel(Parcel source) {
            return new RequestSpecifyStreetParams(source);
        }

        @Override
        public RequestSpecifyStreetParams[] newArray(int size) {
            return new RequestSpecifyStreetParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
