/*
 * Holds one otherSite string for its request. getMap adds it to the inherited map, and the parcel
 * methods write and read it after the base class state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of OtherSiteParams.
 */
public class OtherSiteParams extends BaseParam {
    private String otherSite;

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base getMap runs first; otherSite is then put unconditionally, so an unset value is
        // present as a null entry.
        super.getMap();
        map.put("otherSite", otherSite);
        return map;
    }

    public OtherSiteParams() {
    }

    public OtherSiteParams(Parcel in) {
        super(in);
        // Read immediately after super(in) because writeToParcel writes it immediately after the
        // base state.
        otherSite = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(otherSite);
    }

    public static final Parcelable.Creator<OtherSiteParams> CREATOR = new Parcelable.Creator<OtherSiteParams>() {
        @Override
        public OtherSiteParams createFromParcel(Parcel source) {
            return new OtherSiteParams(source);
        }

        @Override
        public OtherSiteParams[] newArray(int size) {
            return new OtherSiteParams[size];
        }
    };
}
