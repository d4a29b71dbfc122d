/*
 * Request parameters that name one item by id. getMap adds "id" to the map that BaseParam builds,
 * and the parcel form writes the id after BaseParam's fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of IdParam.
 */
public class IdParam extends BaseParam {

    private String id;

    public IdParam() {
    }

    /** Asks for the item named by id (its read counts, for instance). */
    public IdParam(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() fills the inherited map first. Putting the id afterwards replaces any
        // "id" key the base added. A null id is stored as a null value.
        super.getMap();
        map.put("id", id);
        return map;
    }

    public IdParam(Parcel in) {
        super(in);
        // The read order must match writeToParcel: base fields first, then the id.
        this.id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator<IdParam> CREATOR = new Parcelable.Creator<IdParam>() {
        @Override
        public IdParam createFromParcel(Parcel source) {
            return new IdParam(source);
        }

        @Override
        public IdParam[] newArray(int size) {
            return new IdParam[size];
        }
    };
}
