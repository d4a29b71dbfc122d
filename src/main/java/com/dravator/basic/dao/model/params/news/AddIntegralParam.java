/*
 * Request parameters with a user id, a code and a content id, all strings the caller can set but
 * not read back. getMap adds the three to BaseParam's map, and the parcel methods carry them after
 * the base fields in the order userId, code, contentId.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddIntegralParam.
 */
public class AddIntegralParam extends BaseParam {
    private String userId;
    private String code;
    private String contentId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset id or code stays as a key with a null value, since HashMap allows nulls.
        map.put("userId", userId);
        map.put("code", code);
        map.put("contentId", contentId);
        return map;
    }

    public AddIntegralParam() {
    }

    public AddIntegralParam(Parcel in) {
        super(in);
        // All three are strings, so a reordering mistake here would not fail loudly but would swap
        // values; keep the order of writeToParcel.
        userId = in.readString();
        code = in.readString();
        contentId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(code);
        dest.writeString(contentId);
    }

    public static final Parcelable.Creator<AddIntegralParam> CREATOR = new Parcelable.Creator<AddIntegralParam>() {
        @Override
        public AddIntegralParam createFromParcel(Parcel source) {
            return new AddIntegralParam(source);
        }

        @Override
        public AddIntegralParam[] newArray(int size) {
            return new AddIntegralParam[size];
        }
    };
}
