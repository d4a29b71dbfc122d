/*
 * Serves both as a page of comments and as one comment in that page. pageNum, pages and list
 * describe the page, while content, title, province and time describe an item. It crosses the
 * logic service as one JSON string and leaves its local expand flag out.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.util.List;

import java.io.Serializable;

/**
 * MyMediaComment.
 */
public class MyMediaComment extends BaseResponse implements Serializable {
    private String contentId;
    private int contentType;
    private int mListpattern;
    private String contentTitle;
    private int pageNum;
    /**
     * The elements are this same class, so Gson recurses into each; any field an element's JSON
     * lacks stays 0 or null.
     */
    private List<MyMediaComment> list;
    private int pages;
    private String content;
    private String province;
    private String createTime;

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<MyMediaComment> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the page together with its nested items; the transient isExpand is skipped at
        // every level.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<MyMediaComment> CREATOR = new Parcelable.Creator<MyMediaComment>() {
        @Override
        public MyMediaComment createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), MyMediaComment.class);
        }

        @Override
        public MyMediaComment[] newArray(int size) {
            return new MyMediaComment[size];
        }
    };

    /** Whether the list shows the comment's quoted title unfolded (set when the row is tapped). */
    private transient boolean isExpand;

    /**
     * False on each instance rebuilt from a Parcel.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
