/*
 * Extends the base request parameters with advertId, operateType and launchId. getMap adds these,
 * plus the device id under deviceId, after the base entries. Parcelling writes and reads the three
 * fields after the base fields, through the Parcel constructor, readFromParcel and CREATOR.
 */
package com.dravator.basic.dao.model.params.advert;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import app.advert.DeviceIdHelper;

import java.util.HashMap;

public class AdvertRecordParam extends BaseParam {
    private String advertId;
    private int operateType;
    private String launchId;
    public AdvertRecordParam(Parcel in) {
        // Base fields are read first, then advertId, operateType and launchId, matching
        // writeToParcel.
        super(in);
        advertId = in.readString();
        operateType = in.readInt();
        launchId = in.readString();
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getLaunchId() {
        return launchId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // advertId and launchId are null if never set; getMapNotNull drops those entries, while an
        // unset operateType is sent as "0".
        map.put("advertId", advertId);
        map.put("operateType", String.valueOf(operateType));
        map.put("launchId", launchId);
        map.put("deviceId", DeviceIdHelper.getDeviceId2());
        return map;
    }

    public int getOperateType() {
        return operateType;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Same order as the Parcel constructor, applied to an existing instance.
        super.readFromParcel(in);
        advertId = in.readString();
        operateType = in.readInt();
        launchId = in.readString();
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public AdvertRecordParam() {

    }

    public static final Creator<AdvertRecordParam> CREATOR = new Creator<AdvertRecordParam>() {
        @Override
        public AdvertRecordParam createFromParcel(Parcel in) {
            return new AdvertRecordParam(in);
        }

        @Override
        public AdvertRecordParam[] newArray(int size) {
            return new AdvertRecordParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(advertId);
        dest.writeInt(operateType);
        dest.writeString(launchId);
    }
}
