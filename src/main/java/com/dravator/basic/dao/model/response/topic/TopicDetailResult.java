/*
 * Carries one topic's detail: id, title, link, publish time, logo, description, version and a
 * carousel list of NewsItemBean. Because it extends BaseResponse and is written by a default Gson,
 * the inherited BaseResponse fields travel in the same JSON string as these.
 */
package com.dravator.basic.dao.model.response.topic;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of TopicDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class TopicDetailResult extends BaseResponse {
    private String id;
    private String title;
    private String url;
    private String publishTime;
    private String mTopicLogo;
    private String description;
    /** 1 when the topic has channels of its own, 0 when its contents are one list. */
    private int ischild;
    /**
     * A long, so setVersion accepts values beyond the int range; it and carouselList are the only
     * fields with setters.
     */
    private long version;
    /** The address of the topic's detail file, which pages its contents. */
    private String detailJsonPath;
    private List<NewsItemBean> carouselList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public String getDescription() {
        return description;
    }

    public int getIschild() {
        return ischild;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public List<NewsItemBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are dropped from the JSON by default; on reading they stay null, while
        // ischild and version fall back to 0.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<TopicDetailResult> CREATOR = new Parcelable.Creator<TopicDetailResult>() {
        @Override
        public TopicDetailResult createFromParcel(Parcel source) {
            // The single string read here must be the JSON written above; nothing else may be
            // written before or after it.
            return new Gson().fromJson(source.readString(), TopicDetailResult.class);
        }

        @Override
        public TopicDetailResult[] newArray(int size) {
            return new TopicDetailResult[size];
        }
    };
}
