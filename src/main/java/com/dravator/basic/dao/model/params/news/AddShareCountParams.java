/*
 * Holds an id and a type for one request, exposes them as string pairs through getMap and carries
 * them through an Android Parcel; reading and writing go base state first, then id, then type.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddShareCountParams.
 */
public class AddShareCountParams extends BaseParam {
    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        // An unset id or type goes into the map as a null value, and any equal key the base call
        // put is overwritten here.
        super.getMap();
        map.put("id", id);
        map.put("type", type);
        return map;
    }

    public AddShareCountParams() {
    }

    public AddShareCountParams(Parcel in) {
        super(in);
        // Reads in the order writeToParcel writes; a mismatch shifts every later value.
        id = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<AddShareCountParams> CREATOR = new Parcelable.Creator<AddShareCountParams>() {
        @Override
        public AddShareCountParams createFromParcel(Parcel source) {
            return new AddShareCountParams(source);
        }

        @Override
        public AddShareCountParams[] newArray(int size) {
            return new AddShareCountParams[size];
        }
    };
}
