/*
 * Request parameters carrying a position (latitude and longitude as strings) and two tokens,
 * handled in two ways. getMap turns them into string key/value pairs for a request. The Parcel
 * constructor and writeToParcel copy them across a Parcel. Both paths handle the BaseParam part
 * first and then the four fields of this class.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ReporterUploadParams.
 */
public class ReporterUploadParams extends BaseParam {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    private String deviceToken;
    private String token;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call comes first so that whatever BaseParam adds to the inherited map is
        // present before these four keys; its return value is not used. A field never set goes in
        // as a null value, which HashMap accepts.
        super.getMap();
        map.put("deviceToken", deviceToken);
        map.put("token", token);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return map;
    }

    public ReporterUploadParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: base state, then latitude, longitude,
     * deviceToken, token. Swapping any two reads would silently cross their values.
     */
    public ReporterUploadParams(Parcel in) {
        super(in);
        latitude = in.readString();
        longitude = in.readString();
        deviceToken = in.readString();
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(deviceToken);
        dest.writeString(token);
    }

    public static final Parcelable.Creator<ReporterUploadParams> CREATOR = new Parcelable.Creator<ReporterUploadParams>() {
        @Override
        public ReporterUploadParams createFromParcel(Parcel source) {
            return new ReporterUploadParams(source);
        }

        @Override
        public ReporterUploadParams[] newArray(int size) {
            return new ReporterUploadParams[size];
        }
    };
}
