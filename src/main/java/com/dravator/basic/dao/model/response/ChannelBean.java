/*
 * A channel record that can nest sub-channels of the same type and can travel two ways: by Java
 * serialization through Serializable, or in a Parcel through Parcelable. The Parcel form does not
 * write fields one by one. writeToParcel turns the whole object into a Gson JSON string and
 * CREATOR parses that string back, so every non-static, non-transient field crosses, sub-channels
 * included. Fields with no setter here, such as longCode or logo, get their values through
 * deserialization.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * ChannelBean.
 */
public class ChannelBean implements Serializable, Parcelable {

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
    private String alias;
    private String channelInfoJsonPath;
    private String longCode;
    private int isFixed;
    private int isShowSub;
    private String jsonPath;
    private String carouselJsonPath;
    private String styleCardJsonPath;
    private String versionPath;
    private String id;
    private boolean openRecommend;
    private String sourceType;
    private int index;
    private String otherChannel;
    private String otherSite;
    private boolean virtual;
    /**
     * Holds ChannelBean children; Gson writes them as a nested JSON array and rebuilds them on
     * read, so a parcelled copy carries the whole tree. The getter returns this list object and
     * the setter keeps the one it is given; neither copies it.
     */
    private List<ChannelBean> subChannelList;
    private int channelType;
    private String name;
    private String linkUrl;
    private int subChannelShowStyle;
    private int rftType;
    private String thumb;
    private int contentType;
    /**
     * This flag is part of the JSON like every other field, so a selection made on screen survives
     * a trip through a Parcel.
     */
    private boolean mainSelected;
    private int isDefaultSub;
    private String logo;

    public ChannelBean() {
    }

    /**
     * Sets only the alias and the info path; every other field keeps its default (null, 0 or
     * false) until it is set or deserialized.
     */
    public ChannelBean(String alias, String channelInfoJsonPath) {
        this.alias = alias;
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public String getId() {
        return id;
    }

    public boolean isOpenRecommend() {
        return openRecommend;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public int getIndex() {
        return index;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public List<ChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public int getRftType() {
        return rftType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getContentType() {
        return contentType;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public String getLogo() {
        return logo;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setMainSelected(boolean mainSelected) {
        this.mainSelected = mainSelected;
    }

    /** True for the channel chosen on a picker screen (the channel editor, the location list). */
    public boolean isMainSelected() {
        return mainSelected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubChannelList(List<ChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are ignored and the object goes out as one string. For example, new
        // ChannelBean("a", "p") gives JSON holding "alias":"a", "channelInfoJsonPath":"p" and
        // "isFixed":0, but no null string or list fields, as Gson leaves nulls out by default. A
        // new Gson is built on each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            // Must read the single string that writeToParcel wrote, since nothing else of this
            // object is in the Parcel. Fields missing from the JSON come back at their defaults,
            // so null fields left out on write are restored as null.
            return new Gson().fromJson(source.readString(), ChannelBean.class);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
