/*
 * Holds the list of top-level AreaBean trees. It is parcelled as one Gson JSON string, so the
 * whole nested tree goes into that string and CREATOR rebuilds it as new objects.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * AreaListBean.
 */
public class AreaListBean extends BaseResponse implements Serializable {
    /**
     * Null until the JSON or setAreas supplies it; setAreas keeps the caller's list itself, not a
     * copy.
     */
    private List<AreaBean> areas;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AreaListBean> CREATOR = new Parcelable.Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AreaListBean.class);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };
}
