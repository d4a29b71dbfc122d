/*
 * Builds a paged topic-list request with an optional search keyword. getMap adds both paging
 * values after the inherited entries and adds the keyword only when it is not empty. The parcel
 * methods write pageNum, pageSize and keyword after the base state, and the Parcel constructor
 * reads them back in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.advert.CountFormatter;

/**
 * <pre>
 *     desc   : 话题列表
 * </pre>
 */
public class TopicListParams extends BaseParam {
    /**
     * Page index; left unset it stays 0 and is sent as "0".
     */
    private int pageNum;
    private int pageSize;// 每页请求数量
    private String keyword;// 搜索关键字

    public TopicListParams() {

    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Inherited entries are filled in first so the paging and keyword keys replace any base
        // entry of the same name.
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // An empty keyword leaves the key out, so the request lists topics without a search filter
        // instead of searching for blank text.
        if (!CountFormatter.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state comes first, matching the super(in) call that starts the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
    }

    public TopicListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TopicListParams> CREATOR = new Parcelable.Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel source) {
            return new TopicListParams(source);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };
}
