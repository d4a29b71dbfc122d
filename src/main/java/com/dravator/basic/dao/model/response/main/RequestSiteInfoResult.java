/*
 * Holds the site settings the reply returns: version strings, paths to further JSON files, policy
 * links, list and carousel display values, the channel list, several nested setting objects and
 * the micro-app list. It crosses a Parcel as one JSON string written by writeToParcel and parsed
 * back by CREATOR, and Gson carries each nested object by its fields. The getters hand out the
 * stored references themselves, so a caller that edits a returned list edits this object.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

/**
 * Response of RequestSiteInfoResult; it crosses the logic service as a Parcelable, written as its JSON.
 */
public class RequestSiteInfoResult extends BaseResponse {
    private String version;
    private String logo;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String floatJsonPath;
    private String privacyStatementUrl;
    private String agreementUrl;
    /**
     * siteStaticVersion is a long while version and siteVersion are Strings, so comparing it with
     * either needs a conversion first; a missing key leaves 0.
     */
    private long siteStaticVersion;
    private int reporterCardStyle;
    private String lesseeId;
    /**
     * These flags are ints and a missing key leaves 0, whereas isOpenHpb below is a String and is
     * null when absent.
     */
    private int isOpenPaiPai;
    private int isAndriodStoreCheck;
    private List<String> openMarket;
    private String siteVersion;
    private String id;
    private String name;
    private String description;
    /**
     * channelsJson keeps the order the reply gives, and Gson builds each ChannelJson from its
     * fields.
     */
    private List<ChannelJson> channelsJson;
    private int payAbility;
    private String themeColor;
    private ExpandInfoResponse expandInfo;
    /**
     * TopNewsInfo.SyChannelBean marks its loaded news and current index transient, and Gson skips
     * those fields. After a parcel round trip they come back as a null list and index 0 and need
     * filling again.
     */
    private TopNewsInfo topNewsInfo;
    private AppStyleData appStyle;
    private int playBtPosition;
    private int listStyle;
    /**
     * listviewRatio is kept as the reply's string, with no parsing in this class.
     */
    private String listviewRatio;
    private int listviewType;
    private int splitLine;
    private int carouselType;
    private int imageRadian;
    private List<AppMicroData> microAppList;
    private String isOpenHpb;
    private String hpbUrl;

    public String getVersion() {
        return version;
    }

    public String getLogo() {
        return logo;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getIsOpenPaiPai() {
        return isOpenPaiPai;
    }

    public int getIsAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public ExpandInfoResponse getExpandInfo() {
        return expandInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public int getListStyle() {
        return listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public int getSplitLine() {
        return splitLine;
    }

    public int getCarouselType() {
        return carouselType;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public String getIsOpenHpb() {
        return isOpenHpb;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole object, nested settings included, so the reader must take it
        // back with a single readString, as CREATOR does.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<RequestSiteInfoResult> CREATOR = new Parcelable.Creator<RequestSiteInfoResult>() {
        @Override
        public RequestSiteInfoResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), RequestSiteInfoResult.class);
        }

        @Override
        public RequestSiteInfoResult[] newArray(int size) {
            return new RequestSiteInfoResult[size];
        }
    };
}
