/*
 * Detail response that can hold three results: a topic detail and an article detail as objects,
 * and a live detail as a raw string. Only topicDetailResult has a setter, so a caller can attach a
 * topic result after parsing, while the other two come from Gson. The whole object, nested results
 * included, crosses a Parcel as one JSON string.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of NewsDetailResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class NewsDetailResult extends BaseResponse {
    private TopicDetailResult topicDetailResult;

    public TopicDetailResult getTopicDetailResult() {
        return topicDetailResult;
    }

    public void setTopicDetailResult(TopicDetailResult topicDetailResult) {
        this.topicDetailResult = topicDetailResult;
    }
    private ArticleDetailResult articleDetailResult;
    /**
     * liveDetailResult is a String, so any live detail stays unparsed text in this object.
     */
    private String liveDetailResult;

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    public String getLiveDetailResult() {
        return liveDetailResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsDetailResult> CREATOR = new Parcelable.Creator<NewsDetailResult>() {
        @Override
        public NewsDetailResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), NewsDetailResult.class);
        }

        @Override
        public NewsDetailResult[] newArray(int size) {
            return new NewsDetailResult[size];
        }
    };
}
