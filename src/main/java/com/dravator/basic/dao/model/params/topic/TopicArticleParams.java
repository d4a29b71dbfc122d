/*
 * Describes a paged request for a topic's articles: a JSON path, a topic id, page number, page
 * size and a version number, each with a plain getter and setter. getMap stringifies every field
 * into a same-named entry. The Parcel constructor and writeToParcel move the five fields after the
 * base-class part, in one fixed order.
 */
package com.dravator.basic.dao.model.params.topic;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of TopicArticleParams.
 */
public class TopicArticleParams extends BaseParam {
    private String detailJsonPath;
    private String topicId;
    private int pageNum;
    private int pageSize;
    /**
     * A long, so it is written with writeLong and read with readLong; mixing these with the int
     * calls would misalign the Parcel.
     */
    private long version;

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null path or topic id is stored as a null value.
        map.put("detailJsonPath", detailJsonPath);
        map.put("topicId", topicId);
        // Numbers become decimal strings: pageNum 1, pageSize 10 and version 42 give "1", "10" and
        // "42".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", String.valueOf(version));
        return map;
    }

    public TopicArticleParams() {
    }

    public TopicArticleParams(Parcel in) {
        super(in);
        // Reads follow writeToParcel exactly: path, topic id, page number, page size, version.
        detailJsonPath = in.readString();
        topicId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        version = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(detailJsonPath);
        dest.writeString(topicId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeLong(version);
    }

    public static final Parcelable.Creator<TopicArticleParams> CREATOR = new Parcelable.Creator<TopicArticleParams>() {
        @Override
        public TopicArticleParams createFromParcel(Parcel source) {
            return new TopicArticleParams(source);
        }

        @Override
        public TopicArticleParams[] newArray(int size) {
            return new TopicArticleParams[size];
        }
    };
}
