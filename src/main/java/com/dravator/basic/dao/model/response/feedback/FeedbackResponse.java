package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Response of FeedbackResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class FeedbackResponse extends BaseResponse {

    /** The page of the member's feedback: the list under "list", as the paged replies carry it. */
    private FeedbackPage data;

    public FeedbackPage getData() {
        return data;
    }

    public static class FeedbackPage {
        private List<FeedbackBean> list;

        public List<FeedbackBean> getList() {
            return list;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<FeedbackResponse> CREATOR = new Parcelable.Creator<FeedbackResponse>() {
        @Override
        public FeedbackResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), FeedbackResponse.class);
        }

        @Override
        public FeedbackResponse[] newArray(int size) {
            return new FeedbackResponse[size];
        }
    };
}
