/*
 * Holds one feedback entry read from JSON. It passes between screens as a Parcelable that stores
 * its whole JSON, attachments included, and parses it back.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * FeedbackBean: one feedback the user sent, with the reply (replyStatus 1 replied, 0 not yet)
 * and the pictures attached. It travels to the detail screen as the "feedback" parcelable.
 */
public class FeedbackBean implements Serializable, Parcelable {
    private String content;
    private String createtime;
    private String replyContent;
    /**
     * Integer rather than int, so a missing replyStatus is null, not 0; unboxing it unchecked
     * throws NullPointerException.
     */
    private Integer replyStatus;
    private List<FeedbackAttachBean> attachList;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public Integer getReplyStatus() {
        return replyStatus;
    }

    public List<FeedbackAttachBean> getAttachList() {
        return attachList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The attachment list goes into the same JSON string, so the detail screen gets it without
        // a separate write.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<FeedbackBean> CREATOR = new Parcelable.Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), FeedbackBean.class);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };
}
