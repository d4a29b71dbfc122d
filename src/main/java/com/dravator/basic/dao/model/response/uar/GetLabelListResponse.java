/*
 * Delivers a list of LabelBean through getList only; without a setter the list is filled only when
 * the JSON is parsed.
 */
package com.dravator.basic.dao.model.response.uar;

import com.dravator.basic.dao.model.response.main.LabelBean;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of GetLabelListResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class GetLabelListResponse extends BaseResponse {
    /**
     * Null when the JSON has no list key, so callers of getList must check it before iterating.
     */
    private List<LabelBean> list;

    public List<LabelBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<GetLabelListResponse> CREATOR = new Parcelable.Creator<GetLabelListResponse>() {
        @Override
        public GetLabelListResponse createFromParcel(Parcel source) {
            // Parsed with the same Gson defaults used to write it, so the list and the inherited
            // fields come back as written.
            return new Gson().fromJson(source.readString(), GetLabelListResponse.class);
        }

        @Override
        public GetLabelListResponse[] newArray(int size) {
            return new GetLabelListResponse[size];
        }
    };
}
