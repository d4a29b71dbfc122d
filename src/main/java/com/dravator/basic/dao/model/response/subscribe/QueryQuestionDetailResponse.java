/*
 * Holds an id, an int type and an untyped list of files, and crosses the logic service as one JSON
 * string.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of QueryQuestionDetailResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class QueryQuestionDetailResponse extends BaseResponse {
    private String id;
    private int type;
    /**
     * Raw List: Gson has no element type here, so JSON objects arrive as maps and numbers as
     * doubles.
     */
    private List files;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List getFiles() {
        return files;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises whatever the list holds; after a round trip the entries are maps again, not
        // the caller's types.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<QueryQuestionDetailResponse> CREATOR = new Parcelable.Creator<QueryQuestionDetailResponse>() {
        @Override
        public QueryQuestionDetailResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), QueryQuestionDetailResponse.class);
        }

        @Override
        public QueryQuestionDetailResponse[] newArray(int size) {
            return new QueryQuestionDetailResponse[size];
        }
    };
}
