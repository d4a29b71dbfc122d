/*
 * Wraps a list of messages for a media account and crosses the logic service as one JSON string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * QueryMessageByMediaBean.
 */
public class QueryMessageByMediaBean extends BaseResponse implements Serializable {
    /**
     * Null when the JSON has no list key; callers get the same list object, not a copy.
     */
    private List<QueryMessageByMediaListBean> list;

    public List<QueryMessageByMediaListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<QueryMessageByMediaBean> CREATOR = new Parcelable.Creator<QueryMessageByMediaBean>() {
        @Override
        public QueryMessageByMediaBean createFromParcel(Parcel source) {
            // Gson reads the declared element type, so entries come back as
            // QueryMessageByMediaListBean objects.
            return new Gson().fromJson(source.readString(), QueryMessageByMediaBean.class);
        }

        @Override
        public QueryMessageByMediaBean[] newArray(int size) {
            return new QueryMessageByMediaBean[size];
        }
    };
}
