/*
 * Carries the list of MessageBean entries and crosses process boundaries as a single JSON string.
 * CREATOR reads exactly that one string back, so writeToParcel must not write anything before or
 * after it.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of MessageListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class MessageListResult extends BaseResponse {
    /**
     * Null rather than empty when the response has no list key.
     */
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MessageListResult> CREATOR = new Parcelable.Creator<MessageListResult>() {
        @Override
        public MessageListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MessageListResult.class);
        }

        @Override
        public MessageListResult[] newArray(int size) {
            return new MessageListResult[size];
        }
    };
}
