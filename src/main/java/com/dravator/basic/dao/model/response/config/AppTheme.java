/*
 * Holds a site's appearance and layout settings as Gson fills them from JSON: bar and title
 * styles, list layout, carousel and image rounding, guide pages, foot tabs and nested theme
 * colours. Most fields are read-only, and a few setters let callers override list, carousel,
 * split-line and hpb values after parsing. The object moves between components either as
 * Serializable or as a Parcelable that carries its whole JSON as one string. The nested ToolType
 * enum names the kinds of foot tab and navigation entry.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.google.gson.Gson;
import java.util.List;

import java.io.Serializable;

/**
 * AppTheme.
 */
public class AppTheme implements Serializable, Parcelable {
    private int navBarStyle;
    private int immersiveTitle;
    private String titleBarBgColor;
    private int grayTabStyle;
    private int interactionStyle;
    private int hideLiveChannel;
    private String shareAppId;

    public int getNavBarStyle() {
        return navBarStyle;
    }

    public int getImmersiveTitle() {
        return immersiveTitle;
    }

    public String getTitleBarBgColor() {
        return titleBarBgColor;
    }

    public int getGrayTabStyle() {
        return grayTabStyle;
    }

    public int getInteractionStyle() {
        return interactionStyle;
    }

    public int getHideLiveChannel() {
        return hideLiveChannel;
    }

    public String getShareAppId() {
        return shareAppId;
    }
    /**
     * The fields from here on are read by Gson the same way as those above; sitting after the
     * getters has no effect on the JSON.
     */
    private int playBtPosition;
    private ThemeStyle style;
    private String siteId;
    private String apiSign;
    private int listviewType;
    private int listStyle;
    private String listviewRatio;
    private String version;
    /**
     * Public and set by no code in this class. Like every non-static field, it is written into the
     * parcelled JSON, so a value set locally survives the parcel trip.
     */
    public boolean hasUpdate;
    private AppStyleData appStyle;
    private PersonalCenterConfig personalCenterConfig;
    private int carouselType;
    private int imageRadian;
    private List<String> attrList;
    private int isOpenGuide;
    private List<String> guidePageImg;
    /**
     * Foot tabs in JSON order; each one's toolType text is meant to match a ToolType constant
     * name.
     */
    private List<FootListBean> footList;
    private int footAcr;
    private String hpbUrl;
    private int splitLine;
    /**
     * Kept as text, unlike the int switches, so a check on it compares strings.
     */
    private String isOpenHpb;
    /** Root of the site's static JSON files (run type, other sites' configs). */
    private String baseUrl;

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public ThemeStyle getStyle() {
        return style;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getApiSign() {
        return apiSign;
    }

    public int getListviewType() {
        return listviewType;
    }

    public int getListStyle() {
        return listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public String getVersion() {
        return version;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return personalCenterConfig;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    /**
     * Returns the stored list, not a copy, so a caller's changes show in this theme; it is null
     * when the JSON lacked the key.
     */
    public List<String> getAttrList() {
        return attrList;
    }

    public int getIsOpenGuide() {
        return isOpenGuide;
    }

    public List<String> getGuidePageImg() {
        return guidePageImg;
    }

    public List<FootListBean> getFootList() {
        return footList;
    }

    public int getFootAcr() {
        return footAcr;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    /**
     * Setters let callers replace parsed values. writeToParcel serializes the current field
     * values, so these overrides travel with the parcel.
     */
    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public void setListviewType(int listviewType) {
        this.listviewType = listviewType;
    }

    /** 1 when the lists draw a line between items. */
    public int getSplitLine() {
        return splitLine;
    }

    public void setSplitLine(int splitLine) {
        this.splitLine = splitLine;
    }

    public void setCarouselType(int carouselType) {
        this.carouselType = carouselType;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public void setIsOpenHpb(String isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getIsOpenHpb() {
        return isOpenHpb;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, nested style and foot lists included, goes in as one JSON string;
        // CREATOR reads exactly that string back.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Static, so Gson leaves it out of the JSON.
     */
    public static final Parcelable.Creator<AppTheme> CREATOR = new Parcelable.Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel source) {
            // Parses into a new AppTheme, so the receiver gets a separate instance, not the
            // sender's object.
            return new Gson().fromJson(source.readString(), AppTheme.class);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    /**
     * Kind of a foot tab or a navigation entry; the server's "toolType" text is the constant's
     * name (ToolType.valueOf). The title bar's click handling (MainFragment.onTitleBarClick)
     * dispatches on the ordinal, so the order is fixed: channel edit 1 and 15, personal 3, burst 4,
     * epaper 5, search 6, the channel picker 7, scan 23, outlink 28.
     */
    public enum ToolType {
        /**
         * ToolType.valueOf throws IllegalArgumentException for text that does not match a name
         * exactly, case included. New kinds must go at the end so the ordinals listed above keep
         * their values.
         */
        news, addChannel, personal2, personal, burst, epaper, search, channel, serve, politic, rft,
        video, wemedia, bbs, community, logo, lighthouse, livehood, navCenter, navImage, paipai, qmp,
        scene, scan, showlive, topic, weather, wish, outlink
    }
}
