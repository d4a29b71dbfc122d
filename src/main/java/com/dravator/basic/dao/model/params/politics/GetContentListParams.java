/*
 * Builds a paged list request filtered by keyword: content type, keyword, page number and page
 * size, each with a getter and a setter. getMap renders the three ints as decimal strings and the
 * keyword as is. The parcel methods carry the base state followed by these four fields in
 * declaration order.
 */
package com.dravator.basic.dao.model.params.politics;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetContentListParams.
 */
public class GetContentListParams extends BaseParam {
    private int contentType;
    private String keyword;
    private int pageNum;
    private int pageSize;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset contentType, pageNum or pageSize is sent as "0", since int fields default to
        // zero; contentType 2, pageNum 1 and pageSize 15 give "2", "1" and "15".
        map.put("contentType", String.valueOf(contentType));
        // keyword is put without a null check, so a keyword that was never set leaves its key
        // mapped to null.
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public GetContentListParams() {
    }

    public GetContentListParams(Parcel in) {
        super(in);
        // Reads int, string, int, int, exactly as writeToParcel writes them; any mismatch misreads
        // every later value.
        contentType = in.readInt();
        keyword = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(contentType);
        dest.writeString(keyword);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public static final Parcelable.Creator<GetContentListParams> CREATOR = new Parcelable.Creator<GetContentListParams>() {
        @Override
        public GetContentListParams createFromParcel(Parcel source) {
            return new GetContentListParams(source);
        }

        @Override
        public GetContentListParams[] newArray(int size) {
            return new GetContentListParams[size];
        }
    };
}
