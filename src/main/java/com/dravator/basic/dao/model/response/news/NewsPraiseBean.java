/*
 * Holds one id and moves it between processes by flattening the whole object to a single JSON
 * string in writeToParcel and rebuilding it with Gson in CREATOR. The two sides must keep writing
 * and reading exactly one string, in that order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * NewsPraiseBean.
 */
public class NewsPraiseBean extends BaseResponse implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Crosses the logic service as its JSON, like the other responses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. Gson finds the fields by reflection, so a new field joins the parcel
        // without edits here.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsPraiseBean> CREATOR = new Parcelable.Creator<NewsPraiseBean>() {
        @Override
        public NewsPraiseBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NewsPraiseBean.class);
        }

        @Override
        public NewsPraiseBean[] newArray(int size) {
            return new NewsPraiseBean[size];
        }
    };
}
