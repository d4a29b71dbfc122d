/*
 * Request parameters with a type and an id, both strings set by the caller; only the type can be
 * read back. getMap adds both to BaseParam's map, and the parcel methods carry type, then id,
 * after the base fields.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddReadCountParams.
 */
public class AddReadCountParams extends BaseParam {
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are put every time, null values included.
        map.put("type", type);
        map.put("id", id);
        return map;
    }

    public AddReadCountParams() {
    }

    public AddReadCountParams(Parcel in) {
        super(in);
        // type before id, as writeToParcel writes them; both are strings, so swapping them would
        // go unnoticed and exchange the values.
        type = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(id);
    }

    public static final Parcelable.Creator<AddReadCountParams> CREATOR = new Parcelable.Creator<AddReadCountParams>() {
        @Override
        public AddReadCountParams createFromParcel(Parcel source) {
            return new AddReadCountParams(source);
        }

        @Override
        public AddReadCountParams[] newArray(int size) {
            return new AddReadCountParams[size];
        }
    };
}
