/*
 * Carries one id with a getter and setter, sent under "id" by getMap and kept in a Parcel right
 * after the base state.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of NewsAddPraiseParams.
 */
public class NewsAddPraiseParams extends BaseParam {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An id never set is stored as a null value under the key.
        map.put("id", id);
        return map;
    }

    public NewsAddPraiseParams() {
    }

    public NewsAddPraiseParams(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the base state before the id.
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }

    /**
     * Android rebuilds the object through this field.
     */
    public static final Parcelable.Creator<NewsAddPraiseParams> CREATOR = new Parcelable.Creator<NewsAddPraiseParams>() {
        @Override
        public NewsAddPraiseParams createFromParcel(Parcel source) {
            return new NewsAddPraiseParams(source);
        }

        @Override
        public NewsAddPraiseParams[] newArray(int size) {
            return new NewsAddPraiseParams[size];
        }
    };
}
