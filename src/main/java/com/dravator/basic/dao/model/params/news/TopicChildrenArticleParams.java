/*
 * Describes a paged request keyed by a group id: page number and size, a group JSON path and a
 * version string. Every field has a getter and a setter. getMap adds all five, converting the two
 * ints to decimal strings. The parcel methods carry the base state first, then groupId, pageNum,
 * pageSize, groupJsonPath and version in that order.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of TopicChildrenArticleParams.
 */
public class TopicChildrenArticleParams extends BaseParam {
    private String groupId;
    private int pageNum;
    private int pageSize;
    private String groupJsonPath;
    /**
     * Held as a String, so it is passed to the map verbatim and is null when unset, unlike an int
     * field, which would default to zero.
     */
    private String version;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getGroupJsonPath() {
        return groupJsonPath;
    }

    public void setGroupJsonPath(String groupJsonPath) {
        this.groupJsonPath = groupJsonPath;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("groupId", groupId);
        // pageNum 1 and pageSize 10 become "1" and "10"; an unset page size goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // groupJsonPath and version are put even when null, so the key is present with a null
        // value instead of being left out.
        map.put("groupJsonPath", groupJsonPath);
        map.put("version", version);
        return map;
    }

    public TopicChildrenArticleParams() {
    }

    public TopicChildrenArticleParams(Parcel in) {
        // The order is string, int, int, string, string, matching writeToParcel; a new field must
        // be appended at the same place in both methods.
        super(in);
        groupId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        groupJsonPath = in.readString();
        version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(groupJsonPath);
        dest.writeString(version);
    }

    public static final Parcelable.Creator<TopicChildrenArticleParams> CREATOR = new Parcelable.Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel source) {
            return new TopicChildrenArticleParams(source);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
}
