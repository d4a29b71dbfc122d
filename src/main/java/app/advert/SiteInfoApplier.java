package app.advert;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import app.util.ThemeManager;

public class SiteInfoApplier {

    public static void updateThemeVersionFlag(RequestSiteInfoResult info) {
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (theme != null) {
            String localVersion = theme.getVersion();
            String remoteVersion = info.getVersion();
            if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(remoteVersion) && !TextUtils.equals(localVersion, remoteVersion)) {
                theme.hasUpdate = remoteVersion.compareTo(localVersion) > 0;
            }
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
        theme.setPlayBtPosition(result.getPlayBtPosition());
        theme.setListStyle(result.getListStyle());
        theme.setListviewRatio(result.getListviewRatio());
        theme.setListviewType(result.getListviewType());
        theme.setSplitLine(result.getSplitLine());
        theme.setCarouselType(result.getCarouselType());
        theme.setImageRadian(result.getImageRadian());
        // endregion

        if (!AppThemeInstance.getInstance().isSiteInfoLoaded()) {
            AppThemeInstance.getInstance().setHasSiteInfo(true);
            AppThemeInstance.getInstance().setMicroAppList(result.getMicroAppList());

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
