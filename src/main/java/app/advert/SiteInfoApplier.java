/*
 * Takes site information from the server and keeps it in the app theme. saveSiteInfo copies the
 * fields into AppThemeInstance and its AppTheme, and updateThemeVersionFlag marks an update when
 * the server's version is newer. apply preloads the home background picture, and applyToActivity
 * runs the flag update and the save in that order, then refreshes the solemn mode and the activity
 * window. Each public method changes nothing on a null result.
 */
package app.advert;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.bumptech.glide.Glide;
import com.dravator.basic.main.ThemeUtils;

import app.util.AppUtils;
import app.util.FeatureToggle;
import app.util.ThemeManager;

public class SiteInfoApplier {

    public static void updateThemeVersionFlag(RequestSiteInfoResult info) {
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        // A failed site request hands null (as saveSiteInfo allows): the splash still goes on.
        if (theme != null && info != null) {
            String localVersion = theme.getVersion();
            String remoteVersion = info.getVersion();
            // hasUpdate is written only when both versions are non-empty and differ, so equal or
            // missing versions leave the earlier value as it was.
            if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(remoteVersion) && !TextUtils.equals(localVersion, remoteVersion)) {
                theme.hasUpdate = compareVersions(remoteVersion, localVersion) > 0;
            }
        }
    }

    /**
     * Compares dot-separated parts from left to right and returns the first non-zero difference;
     * only its sign matters. A missing part counts as "0", so "1.0" equals "1".
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                // Leading zeros are removed but one digit is kept, so "000" becomes "0". A longer
                // digit string is then the larger number, so "10" beats "9" by length and "1.10"
                // is greater than "1.9", with no parsing and no size limit.
                x = x.replaceFirst("^0+(?=\\d)", "");
                y = y.replaceFirst("^0+(?=\\d)", "");
                c = x.length() != y.length() ? Integer.compare(x.length(), y.length()) : x.compareTo(y);
            } else {
                // A part with any non-digit falls back to string order, so "1a" is greater than
                // "1".
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Keeps fresh site information on the main screen, as the splash does, and redraws the
     * screen's window with the gray or solemn look the caller has just set. Null (a failed
     * request) changes nothing.
     */
    public static void applyToActivity(Activity activity, RequestSiteInfoResult result) {
        if (result == null) {
            return;
        }
        updateThemeVersionFlag(result);
        saveSiteInfo(activity, result);
        // The toggle is read from AppThemeInstance after saveSiteInfo has stored the new values,
        // and the window is redrawn only after the toggle is set.
        FeatureToggle.getInstance().setSolemnHomeMode(AppThemeInstance.getInstance().isSolemnHomeMode());
        FeatureToggle.getInstance().updateWindow(activity.getWindow());
    }

    /**
     * Fetches the home page's background picture when the kept theme turns it on, so it shows
     * without waiting. Null (a failed request) changes nothing.
     */
    public static void apply(RequestSiteInfoResult result) {
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (result != null && ThemeUtils.shouldPreloadHpb(theme)) {
            // The URL is read from the kept theme, not from result, so it is whatever saveSiteInfo
            // last stored.
            Glide.with(AppUtils.getAppContext()).load(theme.getHpbUrl()).preload();
        }
    }

    public static void saveSiteInfo(Context context, RequestSiteInfoResult result) {
        if (result == null) {
            return;
        }
        // 保存站点信息
        AppThemeInstance.getInstance().setLogo(result.getLogo());
        AppThemeInstance.getInstance().setAdJsonPath(result.getAdJsonPath());
        AppThemeInstance.getInstance().setVersionJsonPath(result.getVersionJsonPath());
        AppThemeInstance.getInstance().setEjectJsonPath(result.getEjectJsonPath());
        AppThemeInstance.getInstance().setFloatJsonPath(result.getFloatJsonPath());
        AppThemeInstance.getInstance().setPrivacyStatementUrl(result.getPrivacyStatementUrl());
        AppThemeInstance.getInstance().setAgreementUrl(result.getAgreementUrl());
        AppThemeInstance.getInstance().setSiteStaticVersion(result.getSiteStaticVersion());
        AppThemeInstance.getInstance().setReporterCardStyle(result.getReporterCardStyle());
        AppThemeInstance.getInstance().setLesseeId(result.getLesseeId());
        AppThemeInstance.getInstance().setOpenPaiPai(result.getIsOpenPaiPai());
        AppThemeInstance.getInstance().setAndroidStoreCheck(result.getIsAndriodStoreCheck());
        AppThemeInstance.getInstance().setOpenMarket(result.getOpenMarket());
        AppThemeInstance.getInstance().setSiteVersion(result.getSiteVersion());
        AppThemeInstance.getInstance().setSiteInfoId(result.getId());
        AppThemeInstance.getInstance().setSiteInfoName(result.getName());
        AppThemeInstance.getInstance().setDescription(result.getDescription());
        AppThemeInstance.getInstance().setChannelsJson(result.getChannelsJson());
        AppThemeInstance.getInstance().setPayAbility(result.getPayAbility());
        AppThemeInstance.getInstance().setCarouselThemeColor(result.getThemeColor());
        AppThemeInstance.getInstance().saveExpandInfo(result.getExpandInfo());
        AppThemeInstance.getInstance().setTopNewsInfo(result.getTopNewsInfo());
        AppThemeInstance.getInstance().setAppStyle(result.getAppStyle());

        // region 区域编辑参数
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        // The theme is used without a null check, so a kept AppTheme must exist before this runs.
        // These list and layout settings are replaced on every call.
        theme.setPlayBtPosition(result.getPlayBtPosition());
        theme.setListStyle(result.getListStyle());
        theme.setListviewRatio(result.getListviewRatio());
        theme.setListviewType(result.getListviewType());
        theme.setSplitLine(result.getSplitLine());
        theme.setCarouselType(result.getCarouselType());
        theme.setImageRadian(result.getImageRadian());
        // endregion

        if (!AppThemeInstance.getInstance().isSiteInfoLoaded()) {
            // On the first load only, the micro apps, dark mode and home background settings are
            // taken from result; later results leave them as they are.
            AppThemeInstance.getInstance().setHasSiteInfo(true);
            AppThemeInstance.getInstance().setMicroAppList(result.getMicroAppList());

            // A solemn or festive look switches dark mode off.
            if (AppThemeInstance.getInstance().isSolemnOrFestive()) {
                ThemeManager.getInstance().setDarkMode(false);
            }
            theme.setIsOpenHpb(result.getIsOpenHpb());
            theme.setHpbUrl(result.getHpbUrl());
        } else {
            theme.setPlayBtPosition(result.getPlayBtPosition());
        }

    }
}
