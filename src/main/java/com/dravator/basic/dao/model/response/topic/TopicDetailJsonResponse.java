package com.dravator.basic.dao.model.response.topic;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of TopicDetailJsonResponse; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class TopicDetailJsonResponse extends BaseResponse {
    private TopicDetailResult topicDetail;
    private List<NewsItemBean> carouseList;
    private int pageNum;
    private boolean hasChild;

    public TopicDetailResult getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(TopicDetailResult topicDetail) {
        this.topicDetail = topicDetail;
    }

    public List<NewsItemBean> getCarouseList() {
        return carouseList;
    }

    public void setCarouseList(List<NewsItemBean> carouseList) {
        this.carouseList = carouseList;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    private List<NewsItemBean> contentList;

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    /** A page without contents is the last one. */
    public boolean noMoreData() {
        return contentList == null || contentList.isEmpty();
    }

    /** How many contents the whole topic holds. */
    private int total;
    /** How many of them the detail file itself carries; later pages come from the server. */
    private int jsonSize;

    public int getTotal() {
        return total;
    }

    public int getJsonSize() {
        return jsonSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<TopicDetailJsonResponse> CREATOR = new Parcelable.Creator<TopicDetailJsonResponse>() {
        @Override
        public TopicDetailJsonResponse createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TopicDetailJsonResponse.class);
        }

        @Override
        public TopicDetailJsonResponse[] newArray(int size) {
            return new TopicDetailJsonResponse[size];
        }
    };
}
