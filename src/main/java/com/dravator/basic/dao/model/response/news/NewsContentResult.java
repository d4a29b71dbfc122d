package com.dravator.basic.dao.model.response.news;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsContentResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsContentResult extends BaseResponse {
    private List<NewsItemBean> list;
    private String version;
    private long saveTime;
    private int total;
    private int pageSize;
    private int pages;
    private int pageNum;

    public List<NewsItemBean> getList() {
        return list;
    }

    public String getVersion() {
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

    public void setVersion(String version) {
        this.version = version;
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
}
