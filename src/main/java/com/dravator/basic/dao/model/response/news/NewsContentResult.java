package com.dravator.basic.dao.model.response.news;

import java.util.ArrayList;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsContentResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsContentResult extends BaseResponse implements Cloneable {
    private List<NewsItemBean> list = new ArrayList<>();
    private long version;
    private long saveTime;
    private int total;
    private int pageSize;
    private int pages;
    private int pageNum;

    public List<NewsItemBean> getList() {
        return list;
    }

    public long getVersion() {
        return version;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * The version as the JSON files give it, as text; text that is no number counts as 0.
     */
    public void setVersion(String version) {
        try {
            this.version = Long.parseLong(version.trim());
        } catch (RuntimeException e) {
            this.version = 0;
        }
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsContentResult> CREATOR = new Parcelable.Creator<NewsContentResult>() {
        @Override
        public NewsContentResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NewsContentResult.class);
        }

        @Override
        public NewsContentResult[] newArray(int size) {
            return new NewsContentResult[size];
        }
    };

    /**
     * Shallow copy: NewsRepository pages from a copy so the caller's object keeps its own values.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether this page is the last one: it is empty, or the server has no page after it. */
    public boolean noMoreData() {
        return list == null || list.isEmpty() || pageNum >= pages;
    }

    public int getPageNum() {
        return pageNum;
    }
}
