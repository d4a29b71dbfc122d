/*
 * Builds the request for a page of comments. getMap extends the inherited parameter map with the
 * content, comment and paging fields, and the class is Parcelable so it can travel between Android
 * components. The parcel write order and the Parcel constructor's read order are kept identical.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 评论的请求参数
 * </pre>
 */
public class CommentListParams extends BaseParam {
    private String id;
    private String contentId; // 内容Id
    /**
     * Public with no getter or setter, so callers assign it directly; it still goes into the map
     * and the parcel.
     */
    public String commentId;
    private int pageNum; // 页码
    private int pageSize;// 每页请求数量

    public CommentListParams() {

    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first so the inherited entries are in the shared map before the fields below are
        // added; a null field is stored as a null value, since HashMap allows them.
        super.getMap();
        map.put("id", id);
        map.put("contentId", contentId);
        map.put("commentId", commentId);
        // Unset paging fields stay 0 and are sent as the string "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Writes the base fields and then id, contentId, commentId, pageNum, pageSize; reordering any
     * write without changing the constructor the same way corrupts the restored object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeString(this.commentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public CommentListParams(Parcel in) {
        super(in);
        this.id = in.readString();
        this.contentId = in.readString();
        this.commentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommentListParams> CREATOR = new Parcelable.Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel source) {
            return new CommentListParams(source);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
}
