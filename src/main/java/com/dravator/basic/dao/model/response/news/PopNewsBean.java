package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * A popup file (the eject or the float file): its popups under list, the first one shown. It
 * crosses the logic service as a Parcelable, written as its JSON.
 */
public class PopNewsBean extends BaseResponse implements Serializable {

    private List<PopDataBean> list;

    public List<PopDataBean> getList() {
        return list;
    }

    public void setList(List<PopDataBean> list) {
        this.list = list;
    }

    /** The popup to show, or null when the file has none. */
    public PopDataBean getFirst() {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<PopNewsBean> CREATOR = new Parcelable.Creator<PopNewsBean>() {
        @Override
        public PopNewsBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), PopNewsBean.class);
        }

        @Override
        public PopNewsBean[] newArray(int size) {
            return new PopNewsBean[size];
        }
    };
}
