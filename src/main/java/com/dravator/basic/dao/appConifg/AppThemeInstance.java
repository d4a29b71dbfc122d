/*
 * Holds the app's theme configuration as a process-wide singleton and answers UI queries about
 * colours, layout styles, site details and display modes from it. When constructed with an
 * available application context, it loads the stored display-mode record and then picks a theme. A
 * downloaded pending theme is used if every listed icon file is on disk; otherwise it falls back
 * to the last fetched theme in preferences, then to the template bundled in assets. Most getters
 * read through mAppTheme's style tree, while site details such as logo, agreement links and
 * store-check flags arrive through setters. The instance can be written to and rebuilt from a
 * Parcel, and that read order must match the write order.
 */
package com.dravator.basic.dao.appConifg;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.ChannelSubscribeFont;
import com.dravator.basic.dao.model.response.main.AppMicroData;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;

import app.jsbridge2.JsonUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.util.Logger;
import app.util.AppUtils;
import app.util.MetaDataUtils;
import app.util.DensityUtils;
import util.AssetUtils;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util.FeatureToggle;

import app.api2.AppConstants;

public class AppThemeInstance implements Parcelable {


    private static final String TAG = "AppThemeInstance";
    /**
     * Asset file read as the theme when neither preference key holds a cached theme JSON.
     */
    private static final String CONFIG_ASSET_PATH = "apptpl.json";
    /**
     * Preference key for the version code seen at the last theme load; its default of -1 makes a
     * first run count as a version change.
     */
    private static final String APP_VERSION_CODE = "app_version_code";

    /**
     * Compared with the darkMode of the stored mode record by isSolemnMode, isFestiveMode and
     * isSolemnHomeMode; resolveDarkMode gives 0 when no mode is in force, which matches none of
     * them.
     */
    public static final int SOLEMN_MODE = 1;
    public static final int FESTIVE_MODE = 2;
    public static final int SOLEMN_HOME_MODE = 3;
    /*
     *  颜色主题
     * */
    public static final int BLUE = 1;//蓝色主题
    /**
     * Codes returned by getThemeMode from the theme colour code; RED is also what an unrecognised
     * code maps to.
     */
    public static final int RED = 2;//红色主题
    public static final int BLUE_WHITE = 3;//蓝白主题
    public static final int RED_WHITE = 4;//红白主题

    /**
     * APP_THEME holds a downloaded theme JSON waiting for its icon files, and APP_THEME_LAST the
     * last fetched theme; initAppTheme clears both on a version change and after applying a
     * pending theme.
     */
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_LAST = "APP_THEME_LAST";
    /**
     * APP_MODE_LAST is the preference key under which saveExpandInfo stores the mode record that
     * refreshModeInfo parses.
     */
    public static final String APP_MODE = "app_mode";
    public static final String APP_MODE_LAST = "app_mode_last";

    public static final String PRIVACY_STATEMENT_URL = "PRIVACY_STATEMENT_URL";
    public static final String AGREEMENT_URL = "agreementUrl";


    private AppTheme mAppTheme;
    /**
     * Stays true unless initAppTheme falls back to the bundled asset template; exposed through
     * isUpdated.
     */
    private boolean hasUpdated = true;//是否有工程更新
    private String privacyStatementUrl;//隐私声明Url
    private String agreementUrl;//用户协议Url
    private int isOpenPaiPai;//是否开启拍拍 0、关闭  1、打开
    private String securityCenter;
    private long siteStaticVersion;//站点静态版本
    private List<ChannelJson> channelsJson;
    private int isOpenLive;//是否开启直播
    private boolean hasSiteInfo;
    private String adJsonPath;
    private String versionJsonPath;//版本更新信息
    private String ejectJsonPath;//弹窗路径
    private boolean interceptNewsProperty;
    private String lesseeId;//应用id
    private String logo;//系统logo图片地址
    private String description;//系统简介
    private String siteInfoId;//站点ID
    private String siteInfoName;//站点名称
    private String siteVersion;//站点版本
    private int isAndriodStoreCheck;//	是否开启安卓商店版本审核，0否，1是
    private int reporterCardStyle;
    private int payAbility=0;
    private List<String> openMarket;//参与开启安卓商店的渠道
    private List<AppMicroData> microAppList;//应用插件
    private TopNewsInfo topNewsInfo;
    private String carouselThemeColor;
    /**
     * Parsed mode record, replaced by refreshModeInfo and evaluated again on each dark-mode query;
     * it is null when JsonUtils yields null for the stored text.
     */
    private ExpandInfoResponse modeInfo;
    private String darkMode;
    private String floatJsonPath;

    public String getLesseeId() {
        return lesseeId;
    }

    public boolean isWhiteTheme() {
        return getThemeMode() == BLUE_WHITE || getThemeMode() == RED_WHITE;
    }

    public String getLogo() {
        return logo;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        // Writes to preferences only for a non-null value that differs from the current one, so
        // repeating the same URL costs no write and null never clears the stored value.
        if (privacyStatementUrl != null && !privacyStatementUrl.equals(this.privacyStatementUrl)) {
            SpUtils.putString(mContext, PRIVACY_STATEMENT_URL, privacyStatementUrl);
            this.privacyStatementUrl = privacyStatementUrl;
        }
    }

    public void setAgreementUrl(String agreementUrl) {
        // Same rule as the privacy URL, but initData reloads only the privacy URL, so this field
        // starts null until set again.
        if (agreementUrl != null && !agreementUrl.equals(this.agreementUrl)) {
            SpUtils.putString(mContext, AGREEMENT_URL, agreementUrl);
            this.agreementUrl = agreementUrl;
        }
    }

    /**
     * 获取当前版本图标存放的完整目录
     */
    public String getCurrentNavIconDirectory() {
        // For version "5" on a "/" separator this gives EXTERNAL_FILES_DIR + "/NavIcon/5", the
        // same layout getNavIconDirectory builds for any version.
        return String.format("%s%s%s%s%s", AppConstants.EXTERNAL_FILES_DIR, File.separator, "NavIcon", File.separator, mAppTheme.getVersion());
    }

    /**
     * 更新图标相关配置
     *
     * @param appStyleData 样式配置
     */
    public void setAppStyle(AppStyleData appStyleData) {
        mAppTheme.setAppStyle(appStyleData);
    }

    /**
     * 获取指定版本目录
     *
     * @param version 版本
     * @return 目录路径
     */
    public String getNavIconDirectory(String version) {
        // initAppTheme uses this with a pending theme's version to check that its icons were
        // downloaded before applying it.
        return String.format("%s%s%s%s%s", AppConstants.EXTERNAL_FILES_DIR, File.separator, "NavIcon", File.separator, version);
    }

    /**
     * 立即更新应用主题
     */
    public void setAppTheme(AppTheme appTheme) {
        mAppTheme = appTheme;
        // Pushes the round-image flag to the application right away, so image display follows the
        // new theme without another load.
        BaseApplication.instance().setRoundImg(isRoundImage());
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setCarouselThemeColor(String carouselThemeColor) {
        this.carouselThemeColor = carouselThemeColor;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return mAppTheme.getPersonalCenterConfig();
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public int getRadioChannelStyle2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        // When the theme has no app style block, a default-constructed AppStyleData supplies its
        // default value instead of a null dereference; the other style getters below use the same
        // fallback.
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getRadioChannelStyle();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public String getDetailVoicePlay2() {
        return mAppTheme.getStyle().getRft().getDetailVoicePlay();
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    /**
     * Gives 0 for BLUE and BLUE_WHITE and 1 for every other mode, including the RED default;
     * getThemeColorRes picks its colour resource from this.
     */
    public int getColorSchemeIndex() {
        if (getThemeMode() == BLUE || getThemeMode() == BLUE_WHITE) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getRegionLevel2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getRegionLevel();
    }

    public String getSearchFontColor2() {
        // A non-empty search-match colour from the news list style wins; otherwise the top
        // navigation's search font colour is used.
        if (!TextUtils.isEmpty(mAppTheme.getStyle().getNewsList().getEsMatchFont())) {
            return mAppTheme.getStyle().getNewsList().getEsMatchFont();
        }
        return mAppTheme.getStyle().getTopNav().getSearchFontColor();
    }

    public void setHasSiteInfo(boolean hasSiteInfo) {
        this.hasSiteInfo = hasSiteInfo;
    }

    public void setInterceptNewsProperty(boolean interceptNewsProperty) {
        this.interceptNewsProperty = interceptNewsProperty;
    }

    public int getThemeMode() {
        // Maps the theme colour code, for example "bluewhitecolor" to BLUE_WHITE; any code outside
        // the four cases falls through to RED.
        String code = mAppTheme.getStyle().getThemeColor().getCode();
        switch (code) {
            case "bluecolor":
                return BLUE;
            case "redcolor":
                return RED;
            case "bluewhitecolor":
                return BLUE_WHITE;
            case "redwhitecolor":
                return RED_WHITE;
        }
        return RED;
    }


    public boolean isSyChannelEnabled() {
        // True only when the flag equals the string "1" and the channel is non-null and non-empty;
        // a null topNewsInfo gives false.
        return topNewsInfo != null && TextUtils.equals(topNewsInfo.getSyIsOpen(), "1") && topNewsInfo.getSyChannel() != null && !topNewsInfo.getSyChannel().isEmpty();
    }

    public String getSafeCenterUrl() {
        // Appends the singleton's theme site id as the sid value, whichever instance this is
        // called on.
        return "https://www.media.example//html/safeCenter/safeCenter.html?sid=" + getInstance().getAppTheme().getSiteId();
    }

    public void setAndroidStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public String getSiteId2() {
        // Unlike the getters that dereference mAppTheme directly, this returns null when no theme
        // is loaded.
        if (mAppTheme == null) {
            return null;
        }
        return mAppTheme.getSiteId();
    }

    public void setOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public String getThemeColorHexValue() {
        return getThemeColorHex();
    }

    public String getSiteInfoId() {
        return siteInfoId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSiteInfoName() {
        return siteInfoName;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public int getThemeColorInt() {
        // The two plain colour codes use the theme's own colour string; bluewhitecolor and every
        // other code get fixed hex strings, which are separate literals from those in
        // getThemeColorHex.
        String code = getAppTheme().getStyle().getThemeColor().getCode();
        String color;
        switch (code) {
            case "bluewhitecolor":
                color = "#01A6EA";
                break;
            case "bluecolor":
                color = getThemeColor2();
                break;
            case "redcolor":
                color = getThemeColor2();
                break;
            default:
                color = "#F54D42";
                break;
        }
        // For bluecolor and redcolor, the string parsed here is whatever getThemeColor2 returns
        // from the theme.
        return ResourceUtils.parseHexColor(color);
    }

    public String getThemeColorHex() {
        // Same code branches as getThemeColorInt but returns the string unparsed; bluewhitecolor
        // and the default branch have their own fixed literals here.
        String code = getAppTheme().getStyle().getThemeColor().getCode();
        String color;
        switch (code) {
            case "bluewhitecolor":
                color = "#007EFF";
                break;
            case "bluecolor":
                color = getThemeColor2();
                break;
            case "redcolor":
                color = getThemeColor2();
                break;
            default:
                color = "#E02717";
                break;
        }
        return color;
    }

    public void setSiteInfoId(String siteInfoId) {
        this.siteInfoId = siteInfoId;
    }

    public void setSiteInfoName(String siteInfoName) {
        this.siteInfoName = siteInfoName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. Fields that are never written, such as payAbility,
     * openMarket, microAppList, topNewsInfo, modeInfo and floatJsonPath, keep their defaults, and
     * initData is not run.
     */
    public AppThemeInstance(Parcel in) {
        mAppTheme = in.readParcelable(AppTheme.class.getClassLoader());
        hasUpdated = in.readByte() != 0;
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        isOpenPaiPai = in.readInt();
        securityCenter = in.readString();
        siteStaticVersion = in.readLong();
        // Pairs with writeTypedList in writeToParcel, so the list comes back as a fresh list of
        // ChannelJson built by its CREATOR.
        channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);
        isOpenLive = in.readInt();
        hasSiteInfo = in.readByte() != 0;
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        interceptNewsProperty = in.readByte() != 0;
        logo = in.readString();
        description = in.readString();
        lesseeId = in.readString();
        siteInfoId = in.readString();
        siteInfoName = in.readString();
        siteVersion = in.readString();
        isAndriodStoreCheck = in.readInt();
        reporterCardStyle = in.readInt();
    }

    /**
     * Lets Parcel rebuild instances through the Parcel constructor; newArray only allocates the
     * array.
     */
    public static final Creator<AppThemeInstance> CREATOR = new Creator<AppThemeInstance>() {
        @Override
        public AppThemeInstance createFromParcel(Parcel in) {
            return new AppThemeInstance(in);
        }

        @Override
        public AppThemeInstance[] newArray(int size) {
            return new AppThemeInstance[size];
        }
    };

    public String getThemeColor2() {
        return mAppTheme.getStyle().getThemeColor().getColor();
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public AppTheme getAppTheme() {
        return mAppTheme;
    }

    /** The theme colour as a colour int, as getThemeColorInt gives it. */
    public int getThemeColor() {
        return getThemeColorInt();
    }

    /**
     * The home title bar's style on the first foot tab: 0 the plain bar, 1, -1 and -2 the bars
     * drawn without a line indicator.
     */
    public int getNavBarStyle() {
        return mAppTheme == null ? 0 : mAppTheme.getNavBarStyle();
    }

    /** Whether the home title is drawn over the content (white text, no indicator). */
    public boolean isImmersiveTitle() {
        return mAppTheme != null && mAppTheme.getImmersiveTitle() == 1;
    }

    /** The home title bar's colour; white when the theme names none or an unreadable one. */
    public int getTitleBarBgColor() {
        String color = mAppTheme == null ? null : mAppTheme.getTitleBarBgColor();
        if (TextUtils.isEmpty(color)) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    /** Whether the home title bar is light (white), so its tabs take the theme colour. */
    public boolean isLightTitleBar() {
        // Compares the parsed colour with white, so a theme that explicitly names white, such as
        // "#FFFFFF", counts as light, as do a missing or unreadable colour.
        return getTitleBarBgColor() == Color.WHITE;
    }

    /** Whether unselected home tabs are plain grey rather than the theme's tab colour. */
    public boolean isGrayTabStyle() {
        return mAppTheme != null && mAppTheme.getGrayTabStyle() == 1;
    }

    /** Which interaction (topic) page the interaction tab opens: 0 the topic page, else the other. */
    public int getInteractionStyle() {
        return mAppTheme == null ? 0 : mAppTheme.getInteractionStyle();
    }

    /** Whether the site leaves the live channel out of the home channel bar. */
    public boolean shouldHideLiveChannel(Context context) {
        return mAppTheme != null && mAppTheme.getHideLiveChannel() == 1;
    }

    /** The app id the share sheet names to the share platform; empty when the theme has none. */
    public String getShareAppId() {
        return mAppTheme == null || mAppTheme.getShareAppId() == null ? "" : mAppTheme.getShareAppId();
    }

    /**
     * The loaded app configuration (the theme template); the repository reads its base URL.
     */
    public AppTheme getConfig() {
        return mAppTheme;
    }

    public int getTopicDetailStyle2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getTopicDetailStyle();
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public int getThemeColorRes() {
        // Resolves the colour through the static mContext, so it needs a context to have been
        // captured by the no-argument constructor.
        return getColorSchemeIndex() == 0 ? ContextCompat.getColor(mContext, R.color.color_theme_blue) : ContextCompat.getColor(mContext, R.color.color_theme_red);

    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public int getTextFontSize() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getTfs1();
    }

    public boolean isBlueTheme() {
        return getThemeMode() == BLUE_WHITE || getThemeMode() == BLUE;
    }

    public String getCarouselThemeColor() {
        return carouselThemeColor;
    }

    public int getCarouselType() {
        return mAppTheme.getCarouselType();
    }

    public int getHomePageSpecialCarouselSetting2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getHomePageSpecialCarouselSetting();
    }

    public int getHomeTitleChannelStyle2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getHomeTitleChannelStyle();
    }

    public int getHorizontalVideoChannelStyle2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getHorizontalVideoChannelStyle();
    }

    public int getHomeTitleChannelBackgroundColor() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        // The background string is parsed only when non-empty, and a parse failure is printed
        // rather than thrown.
        String homeTitleChannelBackground = appStyleData.getHomeTitleChannelBackground();
        if (!TextUtils.isEmpty(homeTitleChannelBackground)) {
            try {
                return Color.parseColor(homeTitleChannelBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 0 as an ARGB colour int is fully transparent, so callers get no background when the
        // style gives none or gives an unreadable value.
        return 0;
    }

    public boolean isShowRegion() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        // Only the value 1 shows the region; any other value, including the default, hides it.
        return appStyleData.getShowRegion() == 1;

    }

    public boolean isRoundImage() {
        // Read by setAppTheme and at the end of initAppTheme to push the round-image flag to the
        // application.
        return mAppTheme.getImageRadian() == 1;
    }

    /**
     * Static and shared by every instance; only the no-argument constructor assigns it, so an
     * instance rebuilt from a Parcel relies on a context captured earlier.
     */
    private static Context mContext;

    /**
     * Returns the holder's instance, which is created when InstanceHolder is first initialised;
     * the JVM defers that until the holder is first used.
     */
    public static final AppThemeInstance getInstance() {
        return InstanceHolder.getSharedInstance();
    }

    public static class InstanceHolder {
        public static AppThemeInstance instance = new AppThemeInstance();

        public static AppThemeInstance getSharedInstance() {
            return instance;
        }
    }

    public AppThemeInstance() {
        // Without a context nothing is loaded and mAppTheme stays null, so theme getters lacking a
        // null check would throw.
        mContext = AppUtils.getContext();
        if (null != mContext) {
            Logger.info(TAG, "initData ");
            initData();
        }

    }

    public void refreshModeInfo() {
        // No stored record gives a default-constructed ExpandInfoResponse; otherwise the stored
        // JSON is parsed.
        String modeJson = SpUtils.getString(mContext, APP_MODE_LAST);
        if (TextUtils.isEmpty(modeJson)) {
            modeInfo = new ExpandInfoResponse();
        } else {
            modeInfo = JsonUtils.fromJson(modeJson, ExpandInfoResponse.class);
        }
    }

    public void saveExpandInfo(ExpandInfoResponse expandInfoResponse) {
        // A null argument skips saving but still refreshes modeInfo from what is already stored.
        if (expandInfoResponse != null) {
            String response = SpUtils.getString(mContext, APP_MODE_LAST);
            if (!TextUtils.isEmpty(response)) {
                // If the stored text fails to parse into an object, nothing is written, and the
                // old text is kept.
                ExpandInfoResponse storedModeInfo = JsonUtils.fromJson(response, ExpandInfoResponse.class);
                if (storedModeInfo != null) {
                    // Writes only when the new record does not equal the stored one under
                    // ExpandInfoResponse.equals, saving a redundant preference write.
                    if (!expandInfoResponse.equals(storedModeInfo)) {
                        SpUtils.putString(mContext, APP_MODE_LAST, JsonUtils.toJson(expandInfoResponse));
                    }
                }
            } else {
                SpUtils.putString(mContext, APP_MODE_LAST, JsonUtils.toJson(expandInfoResponse));

            }
        }
        // Always re-reads from preferences, so modeInfo reflects the stored record rather than the
        // argument object itself.
        refreshModeInfo();
    }

    public int resolveDarkMode(ExpandInfoResponse modeInfoTemp) {
        if (modeInfoTemp != null) {
            // With isExpire 1 the mode holds only inside the time window, for example start 1000,
            // end 2000 and now 1500 returns darkMode, while now 2500 returns 0; isExpire 0 returns
            // darkMode at any time, and other values return 0.
            if (modeInfoTemp.getIsExpire() == 1) {
                long currentTime = System.currentTimeMillis();
                long startTime = modeInfoTemp.getStartTime();
                long endTime = modeInfoTemp.getEndTime();
                if (currentTime >= startTime && currentTime <= endTime) {
                    return modeInfoTemp.getDarkMode();
                }
            } else if (modeInfoTemp.getIsExpire() == 0) {
                return modeInfoTemp.getDarkMode();
            }
        }
        return 0;
    }

    public int getCurrentDarkMode() {
        return resolveDarkMode(modeInfo);
    }

    public boolean isSolemnMode() {
        return SOLEMN_MODE == getCurrentDarkMode();
    }

    public boolean isFestiveMode() {
        return FESTIVE_MODE == getCurrentDarkMode();
    }

    public boolean isSolemnHomeMode() {
        return SOLEMN_HOME_MODE == getCurrentDarkMode();
    }

    public boolean isSolemnOrFestive() {
        return isSolemnMode() || isFestiveMode();
    }

    public final void initAppTheme() {

        String newAppThemeStr = "";

        //若版本变化，清除app下载的远程主题配置缓存
        if (SpUtils.getInt(mContext, APP_VERSION_CODE, -1) != DensityUtils.getVersionCode(mContext)) {
            // Clears both cached theme JSONs when the stored version code differs from the
            // installed one, so a theme cached under another app version is not applied.
            SpUtils.putString(mContext, APP_THEME, "");
            SpUtils.putString(mContext, APP_THEME_LAST, "");
            SpUtils.putInt(mContext, APP_VERSION_CODE, DensityUtils.getVersionCode(mContext));
        }
        newAppThemeStr = SpUtils.getString(mContext, APP_THEME);


        // Reset before choosing a source; only the asset-template branch sets it back to false.
        hasUpdated = true;

        if (!TextUtils.isEmpty(newAppThemeStr)) {
            AppTheme newAppTheme = JsonUtils.fromJson(newAppThemeStr, AppTheme.class);

            // A pending theme that fails to parse or lists no icon URLs is not applied, and
            // control falls through to the last fetched theme.
            if (newAppTheme != null && newAppTheme.getAttrList() != null) {
                boolean hasCompleteDownload = true;
                for (String url : newAppTheme.getAttrList()) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // The substring keeps the last "/" and what follows, so "a/b/icon.png" yields
                    // the directory + separator + "/icon.png".
                    String path = String.format("%s%s%s", getNavIconDirectory(newAppTheme.getVersion()), File.separator, url.substring(url.lastIndexOf("/")));
                    File file = new File(path);
                    // One missing file is enough to reject the whole pending theme; empty URLs are
                    // skipped and do not count as missing.
                    if (!file.exists()) {
                        hasCompleteDownload = false;
                        break;
                    }
                }
                if (hasCompleteDownload) {
                    setAppTheme(newAppTheme);

                    // After a pending theme is applied both keys are emptied, so a later run
                    // without a new stored theme falls back to the bundled template.
                    SpUtils.putString(mContext, APP_THEME, ""); //解析成功后 清空已经安装完毕的文件
                    SpUtils.putString(mContext, APP_THEME_LAST, "");//两种缓存都清空
                    return;
                } else {
                    // The pending JSON stays stored, so a later launch checks its icons again.
                    Logger.info(TAG, "initAppTheme: hasCompleteDownload=false");
                }
            } else {
                Logger.info(TAG, "initAppTheme: newAppThemeStr==null");
            }
        }

        String lastAppThemeStr = SpUtils.getString(mContext, APP_THEME_LAST);

        if (TextUtils.isEmpty(lastAppThemeStr)) {
            Logger.info(TAG, "initAppTheme: lastAppTheme=" + lastAppThemeStr);

            // The bundled template is the last resort; if it is also empty, mAppTheme keeps its
            // previous value.
            String appThemeStr = AssetUtils.readAsset(mContext, CONFIG_ASSET_PATH);//使用assets内置template
            if (!TextUtils.isEmpty(appThemeStr)) {
                hasUpdated = false;
                mAppTheme = JsonUtils.fromJson(appThemeStr, AppTheme.class);
                Logger.info(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
            }
        } else { //使用最近一次成功拉取到的最新信息
            // Uses the theme from the most recent successful fetch, and hasUpdated stays true.
            mAppTheme = JsonUtils.fromJson(lastAppThemeStr, AppTheme.class);
            Logger.info(TAG, "initAppTheme: mAppTheme=" + mAppTheme);
        }
        // Runs for both fallback branches; the pending-theme branch already did this through
        // setAppTheme before returning.
        BaseApplication.instance().setRoundImg(isRoundImage());
    }

    public ChannelSubscribeFont getChannelSubscribeFont() {
        // Reads through the singleton rather than this instance's own theme.
        return getInstance().getAppTheme().getStyle().getChannelSubscribe();
    }

    public void initData() {
        // The mode record loads before the theme, and the privacy URL is reloaded from preferences
        // last; other site fields start empty until their setters run.
        refreshModeInfo();
        initAppTheme();
        privacyStatementUrl = SpUtils.getString(mContext, PRIVACY_STATEMENT_URL);

    }

    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor field for field.
        dest.writeParcelable(mAppTheme, flags);
        dest.writeByte((byte) (hasUpdated ? 1 : 0));
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeInt(isOpenPaiPai);
        dest.writeString(securityCenter);
        dest.writeLong(siteStaticVersion);
        dest.writeTypedList(channelsJson);
        dest.writeInt(isOpenLive);
        dest.writeByte((byte) (hasSiteInfo ? 1 : 0));
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeByte((byte) (interceptNewsProperty ? 1 : 0));
        dest.writeString(logo);
        dest.writeString(description);
        dest.writeString(lesseeId);
        dest.writeString(siteInfoId);
        dest.writeString(siteInfoName);
        dest.writeString(siteVersion);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeInt(reporterCardStyle);
    }

    public int getLeaderStyle2() {
        AppStyleData appStyleData = mAppTheme.getAppStyle();
        if (appStyleData == null) {
            appStyleData = new AppStyleData();
        }
        return appStyleData.getLeaderStyle();
    }

    public boolean isUpdated() {
        return hasUpdated;
    }

    public boolean isAndroidStoreAvailable(Context context) {
        // A check flag of 0 turns this off regardless of version or channel.
        if (isAndriodStoreCheck == 0) {
            return false;
        }
        String versionName = AppUtils.getVersionName(context);
        // The install channel is read from the manifest metadata entry under this key.
        String market = MetaDataUtils.getMetaData("UMENG_CHANNEL");
        // Example: siteVersion "2.1", installed version name "2.1" and a channel listed in
        // openMarket gives true; a null openMarket or any mismatch gives false.
        return TextUtils.equals(this.siteVersion, versionName) && openMarket != null && openMarket.contains(market);
    }

    public boolean isSiteInfoLoaded() {
        return hasSiteInfo;
    }

    public String getDescription() {
        return description;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public boolean isGuideOpen() {
        return mAppTheme.getIsOpenGuide() == 1;
    }

    public boolean isLiveAvailable() {
        // Depends only on the feature toggle; the isOpenLive field is not consulted.
        return FeatureToggle.getInstance().isEnabled();
    }

    public boolean isNewsPropertyIntercepted() {
        return interceptNewsProperty;
    }

    public boolean isPaiPaiOpen() {
        // Only 1 means open; 0 and any other value count as closed.
        return isOpenPaiPai == 1;
    }


    public List<String> getGuidePageImages() {
        return mAppTheme.getGuidePageImg();
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }
}
