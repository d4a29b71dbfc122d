/*
 * Downloads one JSON configuration file per site, keeps the names in its "features" array as a
 * shared set, and answers each switch method by checking that set for the method's own name.
 * requestSiteInfo builds the file address from the theme's site id and fetches it on an IO thread.
 * parseSiteInfo unwraps the JSON, stores the switches through setFeatures and maps the same object
 * to RequestSiteInfoResult, which reaches the callback on the main thread. Switch methods read
 * whatever set was stored last, so their answers can change while the app runs, once a later read
 * finishes.
 */
package app.advert;

import android.content.Context;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

import app.api.ApiService;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

/**
 * The site's variant switches. Each is{Name}() tells whether the site's configuration file
 * (json/config/{siteId}/site.sitejson) lists that name under "features"; a site that lists none
 * runs the plain variant, so every switch is off until the site file has been read.
 */
public class SiteConfig {

    /** Address of the site files; the site id of the app's theme picks the file. */
    static final String SITE_FILE = "https://media.newsapp.example/json/config/%s/site.sitejson";

    /** Replaced whole when a site file is read, so readers never see it half filled. */
    private static volatile Set<String> features = new HashSet<>();
    /**
     * Used from parseSiteInfo on the IO thread; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Reads the site file and keeps its switches, then hands the site information to the
     * callback on the main thread, which applies it. A failed read hands null, so the screen
     * keeps what it has.
     */
    public static void requestSiteInfo(Context context, Function1<RequestSiteInfoResult, Unit> callback) {
        // A null site id falls back to the "default" folder; a site id "abc" formats SITE_FILE to
        // a path ending in json/config/abc/site.sitejson.
        String siteId = AppThemeInstance.getInstance().getSiteId2();
        // subscribeOn puts the download and the map step (parsing and setFeatures) on an IO
        // thread; observeOn comes after map, so only the callback runs on the main thread. A
        // network error or any exception thrown while parsing goes to the error consumer, which
        // passes null to the callback.
        ApiClient.getInstance().createService(ApiService.class)
                .getSiteInfo(String.format(SITE_FILE, siteId == null ? "default" : siteId))
                .subscribeOn(Schedulers.io())
                .map(SiteConfig::parseSiteInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, e -> callback.invoke(null));
    }

    /** The site file, or its "data" when the server wraps it. */
    static RequestSiteInfoResult parseSiteInfo(ResponseBody body) throws java.io.IOException {
        // body.string() reads the whole body at once. A top level that is an array or a plain
        // value makes getAsJsonObject throw, and requestSiteInfo's error path then passes null.
        JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
        // {"data":{"features":[...]}} is unwrapped to the inner object; a "data" that is a string,
        // array or null leaves the top-level object in use.
        if (json.has("data") && json.get("data").isJsonObject()) {
            json = json.getAsJsonObject("data");
        }
        // The switches are stored before the result is built, so if fromJson throws afterwards
        // they already hold the new names while the callback receives null.
        setFeatures(json);
        RequestSiteInfoResult result = GSON.fromJson(json, RequestSiteInfoResult.class);
        result.statusOK();
        return result;
    }

    /** Replaces the switches with the names the site file lists under "features". */
    static void setFeatures(JsonObject site) {
        // Built apart from the live set and swapped in only at the end, so an element that throws
        // part-way through leaves the previous switches in place.
        Set<String> names = new HashSet<>();
        // A missing "features" key, or one that is not an array, stores an empty set and turns
        // every switch off.
        if (site.has("features") && site.get("features").isJsonArray()) {
            for (JsonElement f : site.getAsJsonArray("features")) {
                // Numbers are kept as their text, so 1 becomes "1". An object or array element
                // throws here, and duplicate names collapse into one entry.
                names.add(f.getAsString());
            }
        }
        // The volatile write makes the new set visible to switch readers on any thread.
        features = names;
    }

    /**
     * Names are compared exactly and case-sensitively: a site file listing only "hidesLiveChannel"
     * makes this method true and isAiyw false.
     */
    public static boolean hidesLiveChannel() {
        return features.contains("hidesLiveChannel");
    }

    public static boolean isAiyw() {
        return features.contains("isAiyw");
    }

    public static boolean isAltTopicBackground() {
        return features.contains("isAltTopicBackground");
    }

    public static boolean isAlternateLayout() {
        return features.contains("isAlternateLayout");
    }

    public static boolean isAlternateTopicIcon() {
        return features.contains("isAlternateTopicIcon");
    }

    public static boolean isBbsIndicatorSite() {
        return features.contains("isBbsIndicatorSite");
    }

    public static boolean isBindPhoneDisabled() {
        return features.contains("isBindPhoneDisabled");
    }

    public static boolean isBindingStreetEnabled() {
        return features.contains("isBindingStreetEnabled");
    }

    public static boolean isBlackAddIconSite() {
        return features.contains("isBlackAddIconSite");
    }

    public static boolean isCardStyle() {
        return features.contains("isCardStyle");
    }

    public static boolean isCircleSite() {
        return features.contains("isCircleSite");
    }

    public static boolean isCustomThemeSite() {
        return features.contains("isCustomThemeSite");
    }

    /**
     * isEeds, isEedsSite and isEedsVariantSite each look up their own full name, so listing
     * "isEeds" leaves the other two off.
     */
    public static boolean isEeds() {
        return features.contains("isEeds");
    }

    public static boolean isEedsSite() {
        return features.contains("isEedsSite");
    }

    public static boolean isEedsVariantSite() {
        return features.contains("isEedsVariantSite");
    }

    public static boolean isElderSite() {
        return features.contains("isElderSite");
    }

    public static boolean isExtendedHeaderEnabled() {
        return features.contains("isExtendedHeaderEnabled");
    }

    /**
     * Each lettered switch is looked up by its whole name, such as "isFeatureB"; a bare "B" in the
     * site file matches none of them.
     */
    public static boolean isFeatureB() {
        return features.contains("isFeatureB");
    }

    public static boolean isFeatureC() {
        return features.contains("isFeatureC");
    }

    public static boolean isFeatureD() {
        return features.contains("isFeatureD");
    }

    public static boolean isFeatureE() {
        return features.contains("isFeatureE");
    }

    public static boolean isFeatureF() {
        return features.contains("isFeatureF");
    }

    public static boolean isFeatureG() {
        return features.contains("isFeatureG");
    }

    public static boolean isFeatureH() {
        return features.contains("isFeatureH");
    }

    public static boolean isFeatureK() {
        return features.contains("isFeatureK");
    }

    public static boolean isFeatureL() {
        return features.contains("isFeatureL");
    }

    public static boolean isFeatureM() {
        return features.contains("isFeatureM");
    }

    public static boolean isFeatureP() {
        return features.contains("isFeatureP");
    }

    public static boolean isFeatureQ() {
        return features.contains("isFeatureQ");
    }

    public static boolean isFeatureT() {
        return features.contains("isFeatureT");
    }

    public static boolean isFeatureU() {
        return features.contains("isFeatureU");
    }

    public static boolean isFocusingSite() {
        return features.contains("isFocusingSite");
    }

    public static boolean isHotWordsSite() {
        return features.contains("isHotWordsSite");
    }

    public static boolean isHzSite() {
        return features.contains("isHzSite");
    }

    public static boolean isIdMode() {
        return features.contains("isIdMode");
    }

    public static boolean isLargeAvatarSite() {
        return features.contains("isLargeAvatarSite");
    }

    public static boolean isLargeIconStyle() {
        return features.contains("isLargeIconStyle");
    }

    public static boolean isLogoutHidden() {
        return features.contains("isLogoutHidden");
    }

    public static boolean isNthh() {
        return features.contains("isNthh");
    }

    public static boolean isRedChannelIconSite() {
        return features.contains("isRedChannelIconSite");
    }

    public static boolean isReporterUploadEnabled() {
        return features.contains("isReporterUploadEnabled");
    }

    public static boolean isRftAltSite() {
        return features.contains("isRftAltSite");
    }

    public static boolean isSimpleBannerMode() {
        return features.contains("isSimpleBannerMode");
    }

    public static boolean isSpecialChannelEnabled() {
        return features.contains("isSpecialChannelEnabled");
    }

    public static boolean isStreetSite() {
        return features.contains("isStreetSite");
    }

    public static boolean isStrictStatusBarParam() {
        return features.contains("isStrictStatusBarParam");
    }

    public static boolean isThemeGradientEnabled() {
        return features.contains("isThemeGradientEnabled");
    }

    public static boolean isTopicBackgroundEnabled() {
        return features.contains("isTopicBackgroundEnabled");
    }

    public static boolean isTopicIconLogo() {
        return features.contains("isTopicIconLogo");
    }

    public static boolean isTopicInfoHidden() {
        return features.contains("isTopicInfoHidden");
    }

    public static boolean isTopicTimeHidden() {
        return features.contains("isTopicTimeHidden");
    }

    public static boolean isVideoChannelMode() {
        return features.contains("isVideoChannelMode");
    }

    public static boolean isVideoListMode() {
        return features.contains("isVideoListMode");
    }

    public static boolean isWeatherSite() {
        return features.contains("isWeatherSite");
    }

    public static boolean isYiWuSite() {
        return features.contains("isYiWuSite");
    }

    public static boolean isZjMediaCenter() {
        return features.contains("isZjMediaCenter");
    }

    public static boolean isZssm() {
        return features.contains("isZssm");
    }

    public static boolean showControlsAtTop() {
        return features.contains("showControlsAtTop");
    }

    /**
     * Names that do not start with "is" follow the same rule: the site file must list
     * "useRemoteServices" exactly.
     */
    public static boolean useRemoteServices() {
        return features.contains("useRemoteServices");
    }

    public static boolean usesBlackTabSelected() {
        return features.contains("usesBlackTabSelected");
    }

    public static boolean usesGovernmentService() {
        return features.contains("usesGovernmentService");
    }

    public static boolean usesLjServiceList() {
        return features.contains("usesLjServiceList");
    }

    public static boolean usesMeStyleAlt() {
        return features.contains("usesMeStyleAlt");
    }

    public static boolean usesPlusWemedia() {
        return features.contains("usesPlusWemedia");
    }

    public static boolean usesRftAltStyle() {
        return features.contains("usesRftAltStyle");
    }

    /**
     * A new switch needs a method whose string matches the name the site file lists; a name listed
     * in the file but checked by no method has no effect.
     */
    public static boolean usesSjService() {
        return features.contains("usesSjService");
    }
}
