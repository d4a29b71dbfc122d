/*
 * Describes one card of a styled feed: its type, title, logo, channel data and several optional
 * content lists of news items, channels, cloud recommendations and Minsheng entries. It implements
 * Parcelable itself and is moved as one JSON string through Gson, so every list and its elements
 * must be Gson-serializable for the card to survive a process hop. Setters exist only for the
 * lists, the title and headImg, so the other fields keep the values they were parsed with.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * StyleCardBean.
 */
public class StyleCardBean implements Serializable, Parcelable {
    /**
     * The four lists are independent of each other, and any list that is not filled stays null.
     */
    private List<NewsItemBean> contentList;
    private int cardType;
    private boolean substation;
    private String channelCode;
    private List<ChannelBean> channelBeans;
    private String showType;
    private int logoRes;
    private String logo;
    private String title;
    private String id;
    private String channelId;
    private String fromChannelName;
    private List<CloudRctBean> cloudRctmentBeans;
    private List<MinshengBean> minshengBeans;
    private String jsonPath;
    /**
     * Written by setHeadImg and sent along in the JSON, but no getter on this class reads it back.
     */
    private String headImg;

    public int getCardType() {
        return cardType;
    }

    public boolean isSubstation() {
        return substation;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public List<ChannelBean> getChannelBeans() {
        return channelBeans;
    }

    public String getShowType() {
        return showType;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getFromChannelName() {
        return fromChannelName;
    }

    public List<CloudRctBean> getCloudRctmentBeans() {
        return cloudRctmentBeans;
    }

    public List<MinshengBean> getMinshengBeans() {
        return minshengBeans;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setChannelBeans(List<ChannelBean> channelBeans) {
        this.channelBeans = channelBeans;
    }

    public void setMinshengBeans(List<MinshengBean> minshengBeans) {
        this.minshengBeans = minshengBeans;
    }

    public void setCloudRctmentBeans(List<CloudRctBean> cloudRctmentBeans) {
        this.cloudRctmentBeans = cloudRctmentBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested lists of beans are written in full, so a large contentList makes the parcel
        // string long.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<StyleCardBean> CREATOR = new Parcelable.Creator<StyleCardBean>() {
        @Override
        public StyleCardBean createFromParcel(Parcel source) {
            // Gson uses each list field's declared element type, so contentList comes back as
            // NewsItemBean objects, not maps.
            return new Gson().fromJson(source.readString(), StyleCardBean.class);
        }

        @Override
        public StyleCardBean[] newArray(int size) {
            return new StyleCardBean[size];
        }
    };
}
