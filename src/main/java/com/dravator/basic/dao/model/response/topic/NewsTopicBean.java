/*
 * Holds one topic group for a news feed: titles, times, cover images, logo, the paths of its group
 * and detail JSON, and three NewsItemBean lists (cover, timeline, contents). Besides Serializable
 * it implements Parcelable by writing the whole bean as one JSON string with a default Gson and
 * parsing that string back in CREATOR, so the field names are the keys of that round trip.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

import java.io.Serializable;

/**
 * NewsTopicBean.
 */
public class NewsTopicBean implements Serializable, Parcelable {
    private String groupJsonUrl;
    private String version;

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * Only hideChannel and contentList below have setters; with the implicit no-arg constructor,
     * any field absent from the parsed JSON stays null, 0 or false.
     */
    private List<NewsItemBean> coverList;
    private int coverStyle;
    private String title;
    private String publishTime;
    private String id;
    private String mCoverImg_s;
    private String mCoverImg;
    private List<NewsItemBean> timeLineList;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String createtime;
    private String sourceName;
    private String shorttitle;
    private boolean hideChannel;
    private List<NewsItemBean> contentList;
    private String mCoverImg3_s;
    private String mTopicLogo;
    private String detailJsonPath;

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getId() {
        return id;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public List<NewsItemBean> getTimeLineList() {
        return timeLineList;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getSourceName() {
        return sourceName;
    }

    /**
     * Reads the same field as getmCoverImg_s; both spellings return mCoverImg_s.
     */
    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public boolean isHideChannel() {
        return hideChannel;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    /** 2 when the group shows all its contents inside one topic card. */
    private int topicGroupType;

    public int getTopicGroupType() {
        return topicGroupType;
    }

    public void setHideChannel(boolean hideChannel) {
        this.hideChannel = hideChannel;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only a string and no file descriptors.
        return 0;
    }

    /** Routed as a Parcelable, written as its JSON like the response beans. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips the static CREATOR and, by default, null fields, so a bean with title "A",
        // coverStyle 2 and nothing else set writes only coverStyle 2, title "A", hideChannel false
        // and topicGroupType 0; renaming a field changes its key.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<NewsTopicBean> CREATOR = new Parcelable.Creator<NewsTopicBean>() {
        @Override
        public NewsTopicBean createFromParcel(Parcel source) {
            // Reads back exactly the one string written above, so the parcel stays aligned for
            // whatever follows.
            return new Gson().fromJson(source.readString(), NewsTopicBean.class);
        }

        @Override
        public NewsTopicBean[] newArray(int size) {
            // Used by Parcel when reading arrays of this type; every slot starts null.
            return new NewsTopicBean[size];
        }
    };
}
