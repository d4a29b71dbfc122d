/*
 * Maps a ChannelBean to the Fragment that shows it, getting most fragments from ARouter route
 * paths with a Bundle that carries the channel under the key "channel". createChannelFragment
 * first asks createAliasFragment, which matches specific aliases and long codes. Only when that
 * returns null does it branch on the channel's source type, and then on its recommend flag,
 * channel type and sub-channel settings. buildNewsPostcard and createRftFragment pick route paths
 * from the channel's index and from the global AppThemeInstance radio style. A branch that leaves
 * no fragment ends in a TestFragment labelled with the source type.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.client.ClientUtils;

import app.advert.SiteConfig;
import app.advert.AppConfig;
import app.news.list.BaseImageFragment;
import app.advert.CountFormatter;
import web.WebViewFragments;

public class ChannelFragmentFactory {


    /**
     * Builds the fragment for one channel and never returns null. Alias rules win first; otherwise
     * the source-type switch picks a route; a missing result is replaced by a TestFragment at the
     * end.
     */
    public static Fragment createChannelFragment(Context context, ChannelBean channel) {
        // Alias matching takes priority over source type: a channel with alias "policy" and source
        // type "live" gets GAffairsNewsFragment, not the live fragment.
        Fragment fragment = createAliasFragment(context, channel);
        if (fragment != null) {
            return fragment;
        }
        // Every route below gets the channel under "channel"; some branches add extras to the same
        // bundle before navigation() so the target fragment can read them.
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        String sourceType = channel.getSourceType();
        // A switch on a null String throws NullPointerException, so a null source type becomes ""
        // and falls to the default branch.
        if (sourceType == null) {
            sourceType = "";
        }
        switch (sourceType) {
            case "inner":
            case "other":
            case "topic":
                // Inside inner/other/topic, the recommend flag or the alias "index" outranks every
                // channel-type test below it.
                if (channel.isOpenRecommend() || "index".equals(channel.getAlias()))
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/RecommendNewsFragment").with(bundle).navigation();
                else if (channel.getChannelType() == 3) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment").with(bundle).navigation();
                } else if (channel.getIsShowSub() == 0 || TextUtils.equals(channel.getSourceType(), "other")) {
                    if (channel.getChannelType() == 4) {
                        // Channel type 4 uses the plain NewsFragment route and adds the extra
                        // channel_type 106 for that fragment to read.
                        bundle.putInt("channel_type", 106);
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                    } else if (channel.getChannelType() == 5) {
                        String url = channel.getLinkUrl();
                        // The same three-way link handling as the "link" case: isEmpty guards a
                        // null URL before contains, and a URL containing xhOpenNewWindow=1 gets
                        // the empty placeholder fragment.
                        if (!TextUtils.isEmpty(url) && url.contains("xhOpenNewWindow=1")) {
                            fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
                        } else if (ClientUtils.isClientUrl(url)) {
                            fragment = WebViewFragments.newInstance(url, true);
                        } else {
                            WebBean webBean = new WebBean(3, channel.getName(), url);
                            bundle.putParcelable("web_bean", webBean);
                            bundle.putBoolean("SHOW_LEFT_BACK", true);
                            fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                        }
                    } else if (channel.getChannelType() == 2) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                    } else if (!TextUtils.isEmpty(channel.getAlias()) && channel.getAlias().contains("zhuanti")) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/topicListFragment").with(bundle).navigation();
                    } else
                        fragment = (Fragment) buildNewsPostcard(channel).with(bundle).navigation();
                } else if (channel.getSubChannelShowStyle() == 1 || channel.getSubChannelShowStyle() == 3) {
                    // Sub-channel style 1 or 3 shows the child-channel container; any other style
                    // falls back to the index-based news route.
                    fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelFragment").with(bundle).navigation();
                } else {
                    fragment = (Fragment) buildNewsPostcard(channel).with(bundle).navigation();
                }

                break;
            case "livehood":
                // The result is cast to BaseImageFragment, so the route must produce that subtype.
                fragment = (BaseImageFragment) ARouter.getInstance().build("/main/LivelihoodTrainFragment").with(bundle).navigation();
                break;
            case "bbs":
            case "channel_bbs":
                // community_type is false for bbs channels and true for the community route below,
                // so the target fragment can tell the two apart.
                bundle.putBoolean("community_type", false);
                // A theme font-size setting of 0 picks the first topic layout; any other value
                // picks InteractionTopicStyle2Fragment.
                if (AppThemeInstance.getInstance().getTextFontSize() == 0) {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment").with(bundle).navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").with(bundle).navigation();
                }
                break;
            case "community":
                bundle.putBoolean("community_type", true);
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community").with(bundle).navigation();
                break;
            case "rft":
                // rftType 3 passes type 1 and uses the EEDS fragment on either EEDS site config;
                // rftType 4 passes type 2 and lets the theme radio style choose; any other rftType
                // gets a TestFragment.
                if (channel.getRftType() == 3) {
                    bundle.putInt("type", 1);
                    if (SiteConfig.isEedsSite() || SiteConfig.isEedsVariantSite()) {
                        fragment = (Fragment) ARouter.getInstance().build("/rft/rftEEDSFragment").with(bundle).navigation();
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/rft/rftFragment").with(bundle).navigation();
                    }
                } else if (channel.getRftType() == 4) {
                    bundle.putInt("type", 2);
                    fragment = createRftFragment(bundle);
                } else
                    fragment = TestFragment.newInstance(sourceType, null);
                break;
            case "paipai":
            case "mppp":
                // paipai and mppp share PaiFragment and both pass type 210.
                bundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").with(bundle).navigation();
                break;
            case "lighthouse":
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").with(bundle).navigation();
                break;
            case "mp":
                fragment = (BaseImageFragment) ARouter.getInstance().build("/subscribe/mediaFragment").with(bundle).navigation();
                break;
            case "live":
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveFragment").with(bundle).navigation();
                break;
            case "newlive":
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").with(bundle).navigation();
                break;
            case "wish":
                fragment = (BaseImageFragment) ARouter.getInstance().build("/main/SmallWishFragment").with(bundle).navigation();
                break;
            case "showlive":
                // Leaves fragment null, so the fallback below returns a TestFragment labelled
                // "unsupport showlive".
                break;
            case "link":
                String url = channel.getLinkUrl();
                if (!TextUtils.isEmpty(url) && url.contains("xhOpenNewWindow=1")) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
                } else if (ClientUtils.isClientUrl(url)) {
                    fragment = WebViewFragments.newInstance(url, true);
                } else {
                    WebBean webBean = new WebBean(3, channel.getName(), url);
                    bundle.putParcelable("web_bean", webBean);
                    bundle.putBoolean("SHOW_LEFT_BACK", true);
                    fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
                }
                break;
            case "party":
                fragment = (Fragment) ARouter.getInstance().build("/new/PartyFragment").with(bundle).navigation();
                break;
            default:
                // An unknown source type gets a TestFragment labelled with the raw type, which is
                // "" when the channel had none.
                fragment = TestFragment.newInstance(sourceType, null);
                break;

        }
        // Catches the showlive branch and any navigation() call that yields null, so callers
        // always receive a fragment.
        if (fragment == null) {
            fragment = TestFragment.newInstance(String.format("%s %s", "unsupport", sourceType), null);
        }
        return fragment;

    }

    /**
     * Returns null when no alias or long-code rule matches, which tells createChannelFragment to
     * route by source type instead. The checks run in order and the first match wins, so the
     * long-code test only applies after the quanmeifenzhan alias check fails.
     */
    @Nullable
    public static Fragment createAliasFragment(Context context, ChannelBean channel) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        String alias = channel.getAlias();
        // Long code may be null; it is only read after the isEmpty guard in the street check.
        String longCode = channel.getLongCode();
        if ("flycard".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
        } else if ("touzi".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
        } else if ("rencai".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
        } else if ("shequ".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
        } else if ("policy".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/GAffairsNewsFragment").with(bundle).navigation();
        } else if ("xinhua_priralor".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/priralor/fragment/PriraLorPoliticsMainFragment").with(bundle).navigation();
        } else if ("quanmeifenzhan".equals(alias)) {
            // The substation fragment also gets the channel thumbnail under photo_detail_imgsrc
            // and the alias under channelCode.
            bundle.putString("photo_detail_imgsrc", channel.getThumb());
            bundle.putString("channelCode", alias);
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(longCode) && longCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
        } else if ("xinhua_24_1_temp".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/TwentyFourHoursFragment").with(bundle).navigation();
        } else if ("xinhua_hutu_1_temp".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/HuTuNewsFragment").with(bundle).navigation();
        } else if ("tuijiannewnative".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/TuijianFragment").with(bundle).navigation();
        } else if ("zzgy_askgovernment".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/ZZGYAskPoliticsFragment").with(bundle).navigation();
        } else if ("mmpoliticalleader".equals(alias)) {
            // Leader style 4 from the theme uses the Nthh list layout; every other value uses the
            // parent fragment.
            if (AppThemeInstance.getInstance().getLeaderStyle2() == 4) {
                fragment =
                        (Fragment) ARouter.getInstance().build("/main/LeaderListNthhFragment").with(bundle).navigation();
            } else {
                fragment =
                        (Fragment) ARouter.getInstance().build("/main/LeaderParentFragment").with(bundle).navigation();
            }
        } else if ("cloudapplicationsmartcommunity".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/main/SmartCommunityFragment").with(bundle).navigation();
        } else if ("cloudapplicationjob".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/main/JobFragment").with(bundle).navigation();
        } else if ("cankaodygz".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/FirstFocusFragment").with(bundle).navigation();
        } else if ("local_eerduosi".equals(alias) || "local".equals(alias)) {
            fragment =
                    (Fragment) ARouter.getInstance().build("/news/fragment/LocalFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(alias) && alias.contains("smallvideo_fullscreen")) {
            // The exact alias "smallvideo_fullscreen" reads config flag 0; any longer alias
            // containing it reads flag 1. The result is stored as showChannelHomeBtn.
            bundle.putBoolean("showChannelHomeBtn", AppConfig.isFlagEnabled(TextUtils.equals(alias, "smallvideo_fullscreen") ? 0 : 1));
            fragment = (Fragment) ARouter.getInstance().build("/main/ShortVideoFullscreenFragment").with(bundle).navigation();
        } else if (!TextUtils.isEmpty(alias) && alias.startsWith("dzbl")) {
            // Aliases of the form dzbl_W_H carry an aspect ratio. For example "dzbl_16_9" splits
            // into ["dzbl","16","9"], giving custom_ratio "16:9" and CustomRatioNewsFragment,
            // while "dzbl_16" has only two parts and leaves fragment null.
            String[] strs = alias.split("_");
            if (strs.length > 2) {
                String widthStr = strs[1];
                String heightStr = strs[2];
                // Both parts must pass isNumeric and be greater than 0, so "dzbl_0_9" also leaves
                // fragment null and the caller routes by source type.
                if (CountFormatter.isNumeric(widthStr) && CountFormatter.isNumeric(heightStr) && Long.parseLong(widthStr) > 0 && Long.parseLong(heightStr) > 0) {
                    bundle.putString("custom_ratio", widthStr + ":" + heightStr);
                    fragment =
                            (Fragment) ARouter.getInstance().build("/news/fragment/CustomRatioNewsFragment").with(bundle).navigation();
                }
            }
        }
        return fragment;
    }

    /**
     * Returns a Postcard without a bundle, so callers attach theirs with with() before
     * navigation(). Index 0 maps to FirstNewsFragment and every other index maps to NewsFragment.
     */
    public static Postcard buildNewsPostcard(ChannelBean channel) {
        String key;
        if (channel.getIndex() == 0) { // 是否首页
            key = "/news/fragment/FirstNewsFragment";
        } else {
            key = "/news/fragment/NewsFragment";
        }
        return ARouter.getInstance().build(key);
    }

    /**
     * Navigates with the caller's bundle, which already holds type 2 from the rft branch. Radio
     * style 1, 2 and 3 each map to their own route; 0 and any unknown style use rftFragment.
     */
    public static Fragment createRftFragment(Bundle bundle) {
        Fragment fragment;
        String key;
        int channelStyle = AppThemeInstance.getInstance().getRadioChannelStyle2();
        switch (channelStyle) {
            case 1: //    传统电台风格
                key = "/rft/rftListenerRadioFragment";
                break;
            case 2: // eeds 电台列表风格
                key = "/rft/rftEEDSFragment";
                break;
            case 3:
                key = "/rft/RtfBroadcastFragment";
                break;
            case 0:
            default:
                key = "/rft/rftFragment";
                break;
        }
        fragment = (Fragment) ARouter.getInstance().build(key).with(bundle).navigation();

        return fragment;
    }
}
