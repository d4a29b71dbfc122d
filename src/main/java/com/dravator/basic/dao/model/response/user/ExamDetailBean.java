/*
 * A response whose payload is one ExamDetailData object. It crosses a Parcel as its JSON with the
 * nested data included, and CREATOR rebuilds both levels with Gson.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * ExamDetailBean.
 */
public class ExamDetailBean extends BaseResponse implements Serializable {
    /**
     * Null if the JSON has no data object, so callers check before reading it.
     */
    private ExamDetailData data;

    public ExamDetailData getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ExamDetailBean> CREATOR = new Parcelable.Creator<ExamDetailBean>() {
        @Override
        public ExamDetailBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ExamDetailBean.class);
        }

        @Override
        public ExamDetailBean[] newArray(int size) {
            return new ExamDetailBean[size];
        }
    };
}
