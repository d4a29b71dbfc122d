/*
 * Response holding a list of LeaderBean entries plus a position, read-only once Gson fills them.
 * It moves through a Parcel as one JSON string and is also Serializable.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * LeaderHomeCardBean.
 */
public class LeaderHomeCardBean extends BaseResponse implements Serializable {
    /**
     * list is null when the JSON omits it, and position then defaults to 0, which cannot be told
     * apart from an explicit 0.
     */
    private List<com.dravator.basic.dao.model.response.main.LeaderBean> list;
    private int position;

    public List<com.dravator.basic.dao.model.response.main.LeaderBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The LeaderBean elements are written into the same JSON, so they come back as new
        // objects, not the ones held before.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<LeaderHomeCardBean> CREATOR = new Parcelable.Creator<LeaderHomeCardBean>() {
        @Override
        public LeaderHomeCardBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), LeaderHomeCardBean.class);
        }

        @Override
        public LeaderHomeCardBean[] newArray(int size) {
            return new LeaderHomeCardBean[size];
        }
    };
}
