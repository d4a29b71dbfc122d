package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RecommendNewsDislikeParams.
 */
public class RecommendNewsDislikeParams extends BaseParam {
    private String m2oId;

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("m2oId", m2oId);
        return map;
    }

    public RecommendNewsDislikeParams() {
    }

    public RecommendNewsDislikeParams(Parcel in) {
        super(in);
        m2oId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(m2oId);
    }

    public static final Parcelable.Creator<RecommendNewsDislikeParams> CREATOR = new Parcelable.Creator<RecommendNewsDislikeParams>() {
        @Override
        public RecommendNewsDislikeParams createFromParcel(Parcel source) {
            return new RecommendNewsDislikeParams(source);
        }

        @Override
        public RecommendNewsDislikeParams[] newArray(int size) {
            return new RecommendNewsDislikeParams[size];
        }
    };
}
