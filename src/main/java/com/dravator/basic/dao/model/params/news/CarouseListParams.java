/*
 * Gathers the version, a carousel JSON path and a site code, channel code and channel id for one
 * request. getMap always sends the version and adds each string only when it is set, so one object
 * serves requests that know a code pair or an id. A Parcel keeps all five fields, base state
 * first.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of CarouseListParams.
 */
public class CarouseListParams extends BaseParam {
    private int version;
    private String carouselJsonPath;
    private String siteCode;
    private String channelCode;
    private String channelId;

    public int getVersion() {
        return version;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset version is sent as "0".
        map.put("version", String.valueOf(version));
        // A channel of this site has no site or channel code, another site's channel no id; a
        // query map takes no null value.
        if (carouselJsonPath != null) map.put("carouselJsonPath", carouselJsonPath);
        if (siteCode != null) map.put("siteCode", siteCode);
        if (channelCode != null) map.put("channelCode", channelCode);
        if (channelId != null) map.put("channelId", channelId);
        return map;
    }

    public CarouseListParams() {
    }

    public CarouseListParams(Parcel in) {
        super(in);
        // The order int, then four strings, must match writeToParcel; a null string survives the
        // round trip as null.
        version = in.readInt();
        carouselJsonPath = in.readString();
        siteCode = in.readString();
        channelCode = in.readString();
        channelId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(version);
        dest.writeString(carouselJsonPath);
        dest.writeString(siteCode);
        dest.writeString(channelCode);
        dest.writeString(channelId);
    }

    /**
     * Android finds this static field by name when unparcelling; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CarouseListParams> CREATOR = new Parcelable.Creator<CarouseListParams>() {
        @Override
        public CarouseListParams createFromParcel(Parcel source) {
            return new CarouseListParams(source);
        }

        @Override
        public CarouseListParams[] newArray(int size) {
            return new CarouseListParams[size];
        }
    };
}
