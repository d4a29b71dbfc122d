/*
 * Carries one entry id, sent under "entryId" by getMap and kept through a Parcel after the base
 * state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of EntryDetailParams.
 */
public class EntryDetailParams extends BaseParam {
    private String entryId;

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // With no id set, the key is still added with a null value.
        map.put("entryId", entryId);
        return map;
    }

    public EntryDetailParams() {
    }

    public EntryDetailParams(Parcel in) {
        super(in);
        // Read right after the base state because writeToParcel writes it right after the base
        // state.
        entryId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(entryId);
    }

    /**
     * Android rebuilds instances of this exact type through this field.
     */
    public static final Parcelable.Creator<EntryDetailParams> CREATOR = new Parcelable.Creator<EntryDetailParams>() {
        @Override
        public EntryDetailParams createFromParcel(Parcel source) {
            return new EntryDetailParams(source);
        }

        @Override
        public EntryDetailParams[] newArray(int size) {
            return new EntryDetailParams[size];
        }
    };
}
