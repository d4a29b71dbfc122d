/*
 * Holds one page of comments with its paging numbers: list, pageNum and pages come from the
 * server, and the JSON-string Parcel pair carries all three, plus any inherited fields, across
 * processes.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of CommentListResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class CommentListResult extends BaseResponse {
    /**
     * pageNum and pages are stored as read; nothing here compares them or decides whether another
     * page exists.
     */
    private int pageNum;
    private List<CommentBean> list;
    private int pages;

    public int getPageNum() {
        return pageNum;
    }

    public List<CommentBean> getList() {
        // Returns null, not an empty list, when the JSON has no list key, because the field has no
        // initializer.
        return list;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CommentListResult> CREATOR = new Parcelable.Creator<CommentListResult>() {
        @Override
        public CommentListResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CommentListResult.class);
        }

        @Override
        public CommentListResult[] newArray(int size) {
            return new CommentListResult[size];
        }
    };
}
