/*
 * Stand-in for the app's servers (the news, member, live, advert, app-server, wallet and e-card
 * APIs and the static JSON files under json/...), which can't be had. It is no copy of them: it
 * answers every path the Retrofit interfaces in app/api and app/api2 declare from the plain JSON
 * data in stubs/server/data, through a route table that maps each path to one of a few generic
 * handler kinds. Pay, recharge and reward calls are recorded and answered as an unpaid account.
 * The app reaches it through -Djdk.net.hosts.file=stubs/server/hosts and the trust store
 * stubs/server/stub.p12 (see the README).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One small HTTPS (port 443) and HTTP (port 80) server on 127.0.0.1 for every host the app names.
 * A request is routed by Host header and path to a handler kind working over the data
 * collections; unknown paths get a kind guessed from the last path segment, so interfaces written
 * later (ApiService, SpeechApi ...) are answered too.
 */
public final class StubServer {

    /** The generic jobs an endpoint can name. */
    enum Kind { LIST, GROUPS, ITEM, USER, LOGIN, REGISTER, UPDATE, STORE, REMOVE, STATS, MINE, UNPAID, DENY, DOC, TIME, REGISTERED }

    /** One row of the route table. */
    static final class Route {
        final Kind kind;
        final String coll;
        final Map<String, String> opts = new HashMap<>();

        Route(Kind kind, String coll, String opts) {
            this.kind = kind;
            this.coll = coll;
            for (String o : opts.split(";")) {
                if (!o.isEmpty()) {
                    int i = o.indexOf('=');
                    this.opts.put(i < 0 ? o : o.substring(0, i), i < 0 ? "" : o.substring(i + 1));
                }
            }
        }
    }

    /** Request parameters that describe the caller or the build, never a filter. */
    private static final Set<String> NOISE = new HashSet<>(Arrays.asList("siteId", "appId", "platform",
            "versionName", "apiSign", "currentTimeMillis", "sign", "token", "utoken", "us", "userId", "lesseeId",
            "version", "timestamp", "deviceId", "id", "isFans", "filterSignature"));
    private static final List<String> PAGE = Arrays.asList("pageNum", "pageNo", "page", "pageNumber", "currPage", "pageIndex", "current");
    private static final List<String> SIZE = Arrays.asList("pageSize", "size", "rows", "limit", "pageCount");
    private static final List<String> KEYWORD = Arrays.asList("keyword", "keyWord", "keywords", "searchKey", "searchWord", "key", "word", "nickName", "name");
    private static final List<String> TEXT_FIELDS = Arrays.asList("title", "name", "servicename", "leaderName", "nickName", "username", "txt", "content");
    private static final List<String> CHANNEL_PARAMS = Arrays.asList("code", "channelCode", "alias", "channelAlias", "pid", "parentId", "parentCode");
    private static final List<String> PHONE_PARAMS = Arrays.asList("phone", "mobile", "account", "loginName", "username", "userName", "tel");
    private static final List<String> PASSWORD_PARAMS = Arrays.asList("password", "passWord", "pwd", "pass", "passwd");
    private static final List<String> CODE_PARAMS = Arrays.asList("code", "verifyCode", "authCode", "smsCode", "verCode", "nonce");

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    private static void r(Kind kind, String coll, String opts, String... paths) {
        for (String p : paths) {
            ROUTES.put(p, new Route(kind, coll, opts));
        }
    }

    static {
        String c = "contentapi/api/content/";
        String live = "sceneapi/api/scene/live/";
        String mp = "mpapi/api/mp/";
        String m = "memberapi/api/member/";
        String ad = "adserve.regionhub.example/appAdv/";
        String app = "backend-api-2.cloudnews.example/appServer/";
        String wallet = "wallet.cloudnews.example/wallet/";
        // news content
        r(Kind.LIST, "news", "", c + "getContentList", c + "getContentListByPublishTime", c + "getChannelAllContents",
                c + "search", c + "search/v2", c + "getRelatedContent", c + "getRecommendContentList",
                c + "getStyleCardListByChannelIdV2", "contentapi/api/sharechannel/getStyleCardList",
                "contentapi/api/styleCard/getStyleCardContentList", "contentapi/api/topic/getTopicAudioContents",
                "contentapi/api/label/getLabelContentDetailList", "recommend/relateContentList",
                "recommend/personalizedContentList", "recommend/getHotSearchList");
        // A channel's contents with those of its sub-channels (the channel search, virtual channels).
        r(Kind.LIST, "news", "tree", c + "getChannelContentList");
        r(Kind.LIST, "news", "where=isTop:1", c + "getIsTopContentList");
        r(Kind.LIST, "news", "where=isCarousel:1", c + "getCarouselList", c + "getBreakingNews",
                "contentapi/api/sharechannel/getShareCarouselList");
        r(Kind.LIST, "news", "where=contentType:4", "contentapi/api/video/getVideoList");
        r(Kind.LIST, "news", "where=contentType:5", c + "getAudioListBySort");
        r(Kind.LIST, "news", "array", "recomm-api-2.cloudnews.example/getWaterfallRecommendById");
        r(Kind.LIST, "labels", "", "recommend/getLabelList");
        // A searched word is kept apart: guessed, it went into the news and became a field there.
        r(Kind.STORE, "searchKeywords", "", "recommend/saveSearchKeyword");
        r(Kind.ITEM, "news", "stats", c + "getContentDetail", c + "getContentByOriginal", c + "getArticlesTxtInfo",
                "contentapi/api/styleCard/getTopicInfo");
        r(Kind.LIST, "channels", "", c + "getSiteChannelListByCode");
        r(Kind.LIST, "lives", "", c + "searchLiveByCode");
        // comments and the marks users leave on content
        r(Kind.LIST, "comments", "id=contentId", c + "getCommentList", c + "getCommentListV2", c + "getFirstCommentList",
                mp + "comment/getCommentList2");
        r(Kind.LIST, "comments", "id=contentId;commentId=firstCommentId", c + "getChildCommentList");
        r(Kind.LIST, "comments", "id=contentId;where=state:0", c + "getHiddenCommentList", mp + "comment/getHiddenCommentList");
        r(Kind.LIST, "comments", "mine=userId", c + "getMyCommentList");
        r(Kind.LIST, "comments", "mine=replyUserId", c + "getAtMeCommentList", mp + "comment/getCommentForMe");
        r(Kind.STORE, "comments", "member", c + "addComment");
        r(Kind.STORE, "commentPraises", "keys=commentId,userId", c + "addCommentPraise");
        r(Kind.REMOVE, "commentPraises", "keys=commentId,userId", c + "delCommentPraise");
        r(Kind.STORE, "praises", "keys=contentId,userId", c + "addPraise");
        r(Kind.STORE, "praises", "", c + "addPraiseCount");
        r(Kind.REMOVE, "praises", "keys=contentId,userId", c + "delPraise");
        r(Kind.LIST, "praises", "mine=userId", c + "getPraiseList");
        r(Kind.STORE, "collects", "keys=contentId,userId", c + "collect");
        r(Kind.REMOVE, "collects", "keys=contentId,userId", c + "deleteCollect", mp + "content/delCollect");
        r(Kind.LIST, "collects", "mine=userId;of=news:contentId", c + "getCollectList");
        r(Kind.LIST, "collects", "mine=userId;of=mediaContents:contentId;data", mp + "content/getMyCollectContentList");
        r(Kind.LIST, "paipai", "mine=userId", mp + "paipai/getMyPaipaiList");
        r(Kind.STORE, "shares", "", c + "addShareCount");
        r(Kind.STORE, "reads", "", c + "addReadCountByLog", "addReadCountByLog", c + "addLiveReadCountByLog");
        r(Kind.STATS, "news", "", "auxiliaryapi/api/read/getReadCount", "auxiliaryapi/api/read/getMpReadCount");
        r(Kind.STATS, "lives", "", "auxiliaryapi/api/read/getLiveReadCount", live + "getLiveStatistics", live + "getAdvanceCount");
        r(Kind.STATS, "news", "batch", "auxiliaryapi/api/read/getReadCountBatch", "auxiliaryapi/api/read/getStatisticsCountBatch");
        r(Kind.MINE, "", "", "auxiliaryapi/api/content/getPraisesAndCollect");
        // live
        r(Kind.LIST, "lives", "", "liveapi/live/getLiveList", "liveapi/live/getSlowLiveList", "liveapi/live/findLiveList",
                "liveapi/live/getRecommendLiveList", "sceneapi/api/scene/live/getSlowLiveList", live + "getAllList",
                live + "getLiveListByState", live + "getLiveReportList", live + "getNoLiveReportList",
                "auxiliaryapi/api/realTimePreview/getRealTimePreview", "rftapi/api/rft/getChannelLivingProgram",
                mp + "showlive/getShowLiveList");
        r(Kind.ITEM, "lives", "stats", live + "getLiveDetail", mp + "showlive/getShowLiveDetail");
        r(Kind.STORE, "liveComments", "", live + "doComment", mp + "showlive/addComment");
        r(Kind.LIST, "liveComments", "id=liveId", live + "getCommentList", "trainingapi/api/training/live/getCommentList",
                mp + "showlive/getPlayBackComment");
        r(Kind.STORE, "livePraises", "keys=liveId,userId", live + "addPraise");
        r(Kind.REMOVE, "livePraises", "keys=liveId,userId", live + "delPraise");
        r(Kind.STORE, "bookings", "keys=liveId,userId", live + "doAdvance");
        // The newer booking call books with type 1 and cancels with type 0.
        r(Kind.STORE, "bookings", "keys=liveId,userId;flag=type", "liveapi/live/setBooking");
        r(Kind.REMOVE, "bookings", "keys=liveId,userId", live + "cancelAdvance");
        r(Kind.LIST, "bookings", "mine=userId;of=lives:liveId", live + "getMyAdvanceList", "liveapi/live/getUserBookingLive");
        r(Kind.DOC, "liveConfig", "", "auxiliaryapi/api/scene/live/getUserConfig", "auxiliaryapi/api/scene/live/getIMRequestAddr",
                mp + "showlive/getUserSig", "sceneapi/config/queryGiftReward");
        r(Kind.UNPAID, "payments", "", live + "givePresent");
        // activities, surveys and votes
        r(Kind.TIME, "", "", "surveyapi/api/func/getTimestamp", "voteapi/api/func/getTimestamp", "entryapi/api/func/getTimestamp");
        r(Kind.ITEM, "surveys", "", "surveyapi/api/survey/getSurvey");
        r(Kind.ITEM, "votes", "", "voteapi/api/vote/getVote");
        r(Kind.ITEM, "entries", "", "entryapi/api/entry/getEntry");
        r(Kind.LIST, "entries", "mine=userId", "entryapi/api/entry/getUserEntryList", "entryapi/third/getUserEntryList");
        // The cloud entry service answers the member's entry records (each entered activity and the
        // state of the entry), not the entry forms.
        r(Kind.LIST, "entryRecords", "mine=userId", "cloud-entry.example/entryapi/third/getUserEntryList");
        r(Kind.STORE, "events", "", "integralapi/api/integral/event/add", "operationapi/api/operation/statistics/save",
                "recommendapi/recommend/videos", "recommendapi/recommend/contents", "recommendapi/recommend/dislike",
                mp + "cast/stopLive", "planningapi/reporter/cancelLocation", "planningapi/reporter/refuseConnection",
                "planningapi/reporter/uploadLocation",
                "dataoperationapi/task/upload/action", "openOrCloseRecommend", m + "userSignOut",
                "wm.citywallet.example/api.php");
        // members
        r(Kind.LOGIN, "users", "", m + "doMLoginOrRegis", m + "doMLogin", m + "one-login", "pccgroup/groupLogin/web/phone");
        r(Kind.REGISTER, "users", "", m + "doMRegis");
        r(Kind.UPDATE, "users", "", m + "doResetPass", m + "findBackPasswordByNoice", m + "doChangePass", m + "updateInfo",
                m + "changePhone", m + "setInviteCode", app + "userCenter/uploadBackgroundImg");
        r(Kind.USER, "users", "", m + "getInfo", "shopapi/culture/getCultureLoginInfo", "memberapi/api/member/getInviteInfo",
                app + "initFaceVerify/getUserInfo", app + "userCenter/getMediaInfo", app + "userCenter/getFollowInfo");
        r(Kind.ITEM, "users", "", m + "isRegister", "lotteryapi/noLogin/findByVerifyPhone");
        r(Kind.STORE, "codes", "gen=code", m + "v2/sendVerifyCode", m + "sendAuthCode");
        r(Kind.STORE, "uploads", "gen=url;obj", m + "uploadFile");
        r(Kind.STORE, "uploads", "gen=url", "upload.cloudnews.example/fileUpload/uploadFile");
        r(Kind.DENY, "", "msg=第三方登录不可用", m + "v2/checkMThirdInfoExist", m + "v2/doMThirdLoginout",
                m + "v2/doMThirdLoginoutWithPhone", m + "doMergeBindPhone", m + "doMergeBindCheck",
                "shopapi/api/ryPlatform/getLoginToken", "shopdoaction/user/third/checkOprPerm",
                "entryapi/third/verifier/checkOprPerm", mp + "reward/queryAuthorStatus", mp + "reward/getAuthorityUrl",
                app + "wxUserInfo/bind");
        r(Kind.STORE, "faceVerifies", "gen=certifyId", app + "initFaceVerify/initFaceVerify");
        // WeChat payouts: a member is authorised once its record holds a WeChat openId; the code
        // to scan in WeChat is an authorisation request kept for the member.
        r(Kind.USER, "users", "", mp + "reward/queryAuthorStatus");
        r(Kind.STORE, "wxAuthorities", "gen=url;obj", mp + "reward/getAuthorityUrl");
        // Binding or changing a phone first asks whether the number already has an account.
        r(Kind.REGISTERED, "users", "", m + "doMergeBindCheck");
        r(Kind.DOC, "drafts", "", "draftlibapi/manuscript/getUnAuditNum", "draftlibapi/manuscript/getLesseeIsGroup",
                "draftlibapi/user/getDraftLibCurrentUser", c + "getDownloadPage");
        r(Kind.ITEM, "messages", "", "operationapi/api/operation/push/getPushDetail");
        r(Kind.LIST, "messages", "", "operationapi/api/operation/push/pushContentList");
        r(Kind.STORE, "feedbacks", "", "operationapi/api/operation/feedback/doFeedback");
        r(Kind.LIST, "feedbacks", "mine=userId", "operationapi/api/operation/feedback/list");
        r(Kind.LIST, "tasks", "", "dataoperationapi/task/list");
        r(Kind.LIST, "towns", "", "auxiliaryapi/yw/get/town-list");
        r(Kind.STORE, "townBinds", "keys=userId", "auxiliaryapi/yw/user/bind");
        r(Kind.ITEM, "townBinds", "mine=userId", "auxiliaryapi/yw/get/user/bind-info");
        // services
        r(Kind.GROUPS, "services", "", "serviceapi/api/service/getLevelAndServiceList");
        r(Kind.LIST, "services", "", "serviceapi/api/service/getServiceListByGroupId");
        r(Kind.STORE, "favorites", "keys=serviceId,userId;scalar", "backend-api.cloudnews.example/serve/setFavoriteServe");
        // money: every pay, reward and recharge is recorded and left unpaid
        r(Kind.UNPAID, "payments", "", mp + "reward/rewardPay", mp + "payment/questionWatchPay", mp + "payment/contentpay",
                c + "payment/contentpay", c + "payment/checkPayResult", c + "payment/rewardPay",
                mp + "question/createQuestionByCharge", mp + "reward/applyCashOut", mp + "reward/queryTradeResult",
                mp + "reward/checkPwd", mp + "reward/setMediaPwd", mp + "reward/setMediaPaySet",
                "memberapi/api/recharge/queryRechargeResult", "memberapi/api/recharge/createRechargeInfo",
                wallet + "card/getVerCode", wallet + "card/getMerchantInfoByQrCode", wallet + "card/pay",
                wallet + "mealCard/checkIsPaySuccess", "server.cloudnews.example/accessControl/access/getOpenDoorQrCode");
        r(Kind.UNPAID, "payments", "payPwd", mp + "reward/setMediaPwd");
        r(Kind.DOC, "wallet", "", mp + "reward/getMediaPaySet", mp + "reward/queryMediaAccount",
                "memberapi/api/recharge/queryMyAccount", wallet + "mealCard/getMealCardInfo", wallet + "mealCard/getQrCode",
                "ecard-api.citywallet.example/wallet/getBalance");
        r(Kind.LIST, "payments", "mine=userId", mp + "reward/getCashRecordList", mp + "present/getPresentRecordList",
                mp + "reward/queryCashOutList", "memberapi/api/recharge/getCoinRecordList",
                "memberapi/api/recharge/getCashRecordList");
        r(Kind.ITEM, "payments", "", "memberapi/api/recharge/getRefundByOrderSn");
        // The member's coin records, grouped by month as the account detail list shows them.
        r(Kind.LIST, "coinRecords", "array;mine=userId;date=until", "memberapi/api/recharge/getCoinRecordList");
        r(Kind.LIST, "cashRecords", "array;mine=userId;date=until", "memberapi/api/recharge/getCashRecordList");
        // The cash rewards the member's contents received, grouped by month as the reward list shows them.
        r(Kind.LIST, "cashRewards", "array;mine=userId;date=until", mp + "reward/getCashRecordList");
        // The coin rewards the member's contents received, by month; a reward's gifts are those
        // of its content (title), by month.
        r(Kind.LIST, "coinRewards", "array;mine=userId;date=until", mp + "present/getPresentRecordList");
        r(Kind.LIST, "presents", "array;date=until", mp + "present/getContentPresentList");
        // The member's withdrawal types: each one's name and target.
        r(Kind.LIST, "cashOutTypes", "array;mine=userId", mp + "reward/queryCashOutList");
        r(Kind.DOC, "rewardPreset", "", mp + "reward/getRewardPreset");
        r(Kind.LIST, "accessRecords", "array", "server.cloudnews.example/accessControl/access/getOpenRecord");
        r(Kind.DOC, "accessErrors", "", "server.cloudnews.example/accessControl/workError/getErrorNum");
        // The door's pass for the member: no payment, a QR code the gate reads (visit type 1).
        r(Kind.DOC, "accessControl", "", "server.cloudnews.example/accessControl/access/getOpenDoorQrCode");
        r(Kind.LIST, "menus", "array", wallet + "noonMenu/getNoonMenu");
        // The canteen's meal card: its balance in cents and formatted, the holder and the pay code.
        r(Kind.DOC, "mealCard", "", wallet + "mealCard/getMealCardInfo", wallet + "mealCard/getQrCode");
        r(Kind.DOC, "brand", "", "brand-api.cloudnews.example/getBrandDetails",
                "service-api.regionhub.example/Service_Brand/CheckAppBindStatus");
        r(Kind.STORE, "events", "", "service-api.regionhub.example/Service_Brand/changeOnlineState");
        r(Kind.LIST, "brands", "pageNum=pageSize", "ecard-api.citywallet.example/wallet/shop/getBrandList");
        r(Kind.DENY, "", "msg=未绑定电子卡", "ecard.regionhub.example/api/index/isBind.html");
        // The e-card bank wallet: the member's state and card come from the wallet document (no
        // card number: none is opened); no bank here opens a card, so opening is refused.
        String ecard = "ecard-api.citywallet.example/wallet/";
        r(Kind.DOC, "wallet", "", ecard + "user/getMyState", ecard + "user/getUserCardInfo");
        r(Kind.DENY, "", "msg=电子卡开户服务暂不可用", ecard + "card/getOpenCardScheme", ecard + "card/sendOpenCardSms",
                ecard + "card/openECard");
        // No card is opened, so no balance and no cards; the shop tab's banners, types and shops.
        r(Kind.DENY, "", "msg=未开通电子卡", ecard + "card/queryBalance");
        r(Kind.LIST, "cards", "array", ecard + "card/queryMyCardList", ecard + "card/getMyCardList");
        r(Kind.LIST, "cards", "pageNum=pageSize", ecard + "card/queryCardPage", ecard + "card/getMyCardPage",
                ecard + "card/getMemberCardPage");
        r(Kind.LIST, "shopBanners", "array", ecard + "shop/getBannerList");
        r(Kind.LIST, "brandTypes", "array", ecard + "shop/getBrandTypes");
        r(Kind.LIST, "shops", "pageNum=pageSize;latitude=near;longitude=near", ecard + "shop/getShopList");
        // The wallet's coupons: those to use, and a page of the used or expired ones.
        r(Kind.LIST, "coupons", "array", ecard + "coupon/getMyCouponList");
        r(Kind.LIST, "usedCoupons", "", ecard + "coupon/getInvalidCouponList");
        // adverts
        String sa = "backend-api-2.cloudnews.example/streamAd/ad/";
        r(Kind.LIST, "ads", "array", sa + "getAd", ad + "getMinePageAdv", ad + "getSpecialTopicList",
                ad + "getPoliticalSituationConfig", ad + "getLiveList", ad + "getCountDownList", ad + "getAppAdvList",
                "backend-api.citywallet.example/appUser/banner/getAppBanner");
        r(Kind.LIST, "ads", "", ad + "getAppActivityList");
        r(Kind.ITEM, "ads", "", ad + "getCountDown", ad + "getSecondFloorConfig", ad + "getAppHomepageAdv",
                ad + "getAppRecommendPageAdv");
        r(Kind.STORE, "adEvents", "scalar", sa + "click", sa + "show", ad + "appActivityClick", ad + "appAppClick",
                ad + "appAppRecommendPageAdvClick");
        r(Kind.DOC, "adUser", "", sa + "getUserAdInfo");
        // The home live card: shown only when the document says haveLive 1 (none without it).
        r(Kind.DOC, "homeLive", "", "backend-api.citywallet.example/serve/appServer/getLiveInfo");
        r(Kind.LIST, "coins", "array", "backend-api.citywallet.example/app_task/taskServer/getGreenCoinList");
        // The reading reward is signed with the app's private key, which no build here holds: the
        // server can verify no claim and grants none.
        r(Kind.DENY, "", "msg=签名校验失败", "backend-api.citywallet.example/app_task/taskServer/finishBrowseTask");
        r(Kind.LIST, "goods", "array", "admin.citywallet.example/index.php/Index/goodsList");
        r(Kind.DOC, "tasks", "", "backend-api.citywallet.example/app_task/taskServer/getTaskMoneyInfo",
                "backend-api.citywallet.example/app_sight/peopleVoiceManager/getNotReplyNum");
        r(Kind.REMOVE, "works", "", "backend-api-2.cloudnews.example/race_to_top/worksInfo/deleteBatchWorks");
        r(Kind.LIST, "works", "", "backend-api.cloudnews.example/race_to_top/userCenter/listUserCenterWorksInfo");
        // app server
        r(Kind.DOC, "appConfig", "", app + "configuration/getConfig", app + "manualVerifiedInfo/listConfiguration",
                app + "wxUserInfo/isBind");
        // The lists the overseas real-name form picks from.
        r(Kind.DOC, "realNameConf", "", app + "manualVerifiedInfo/listConfiguration");
        r(Kind.ITEM, "verifications", "mine=userId", app + "manualVerifiedInfo/getManualVerifiedInfo");
        r(Kind.STORE, "verifications", "keys=userId", app + "manualVerifiedInfo/modifyManualVerifiedInfo");
        r(Kind.LIST, "users", "array", app + "userCenter/searchMediaInfo", app + "userCenter/listRecommend");
        r(Kind.LIST, "follows", "", app + "userCenter/listFollowUser");
        r(Kind.STORE, "follows", "keys=m2oId,userId;flag=isFollowed", app + "userCenter/follow");
        r(Kind.USER, "users", "follow", app + "userCenter/getFollowInfo");
        r(Kind.STORE, "events", "", "recomm-api-2.cloudnews.example/collectWaterfallBehavior", app + "pop/upload",
                "recomm-api-2.cloudnews.example/setHomePage", app + "notify/uploadNotifyInfo");
        r(Kind.DOC, "pop", "", app + "pop/getPopInfo");
        // radio and TV (ProgramApi)
        String rft = "rftapi/api/rft/";
        r(Kind.LIST, "rtfChannels", "", rft + "getLiveList", rft + "getChoiceList", rft + "getAllProgramList", rft + "search");
        r(Kind.LIST, "programs", "", rft + "getVodProgramList", rft + "getAllVodProgramList");
        r(Kind.LIST, "snippets", "", rft + "getVodSnippetList");
        r(Kind.LIST, "epg", "", rft + "getEPGList");
        r(Kind.LIST, "rtfMessages", "", rft + "getMessageList");
        r(Kind.LIST, "rtfMessages", "after=lastId", rft + "getNewMessageList");
        r(Kind.LIST, "rtfMessages", "mine=userId", rft + "getProgramHistory");
        r(Kind.STORE, "rtfMessages", "", rft + "addComment");
        r(Kind.STORE, "events", "", rft + "addPlayCount");
        r(Kind.DOC, "liveConfig", "", rft + "getIMRequestAddr", rft + "getUserSig");
        // user shots (paipai) and their uploads
        String pp = mp + "paipai/";
        r(Kind.STORE, "paipai", "", pp + "createPaipai", pp + "publishPaipai");
        r(Kind.LIST, "paipai", "mine=userId", pp + "getMyPaipaiList");
        r(Kind.REMOVE, "paipai", "", pp + "deletePaipai");
        r(Kind.STORE, "uploads", "gen=url;obj", pp + "uploadMedia", pp + "uploadInputFile");
        r(Kind.ITEM, "uploads", "", pp + "getInputFileInfo");
        r(Kind.ITEM, "teams", "", "practiceapi/api/practice/getTeamDetails");
        r(Kind.ITEM, "subscriptions", "mine=userId", "practiceapi/api/practice/getSubsDetails");
        // media accounts and the member's own lists
        r(Kind.LIST, "comments", "mine=userId", mp + "comment/getMyCommentList");
        r(Kind.STORE, "codes", "gen=code", mp + "media/sendAuthCode");
        // Whether a phone has a media account: its status in mediaPhones (0 applying, 1 registered),
        // else 2, free to apply.
        r(Kind.ITEM, "mediaPhones", "by=phone;else=phoneStatus:2", mp + "media/checkRegister");
        r(Kind.LIST, "messages", "", mp + "message/queryMessageByMedia");
        r(Kind.ITEM, "mediaContents", "", mp + "content/getContentDetail");
        r(Kind.STORE, "dislikes", "accept=obj", "recommendapi/recommend/dislike");
        r(Kind.LIST, "bursts", "mine=userId", "burstapi/api/burst/getMyBurstList");
        r(Kind.ITEM, "exams", "mine=userId", "examapi/api/exam/getExamDetails");
        r(Kind.LIST, "integralTasks", "", "integralapi/api/integral/task/getDaysTaskList");
        // An event earns the points of the task its code names (none for a code no task has);
        // this replaces the plain record of the events line above.
        r(Kind.ITEM, "integralTasks", "by=code;else=integral:0", "integralapi/api/integral/event/add");
        r(Kind.LIST, "prizes", "mine=userId", "lotteryapi/api/prize/getMyPrizeList");
        r(Kind.STORE, "prizeBinds", "keys=userId", "lotteryapi/api/prize/bindPhone");
        r(Kind.STORE, "activityReminders", "keys=contentId,userId", "activityapi/api/activity/subscribe");
        r(Kind.REMOVE, "activityReminders", "keys=contentId,userId", "activityapi/api/activity/unsubscribe");
        r(Kind.LIST, "politicsQuestions", "", "politicsapi/api/politics/question/getContentList");
    }

    /** Static JSON files whose body comes from a data collection rather than from files.json. */
    private static final Pattern CHANNEL_LIST = Pattern.compile("json/channel/([^/]+)/list\\.json");
    private static final Pattern CHANNEL_VERSION = Pattern.compile("json/channel/([^/]+)/channelversion\\.channeljson");
    private static final Pattern SUB_CHANNELS = Pattern.compile("json/channel/([^/]+)\\.channeljson");
    private static final Pattern CAROUSEL = Pattern.compile("json/carousel/([^/]+)\\.carouseljson");
    private static final Pattern STYLE_CARD = Pattern.compile("json/styleCard/([^/]+)\\.styleCardjson");
    private static final Pattern SITE = Pattern.compile("json/config/[^/]+/site\\.sitejson");
    private static final Pattern THEME = Pattern.compile("json/config/[^/]+/theme\\.themejson");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String STORE_PASSWORD = "changeit";
    private static final AtomicLong SEQ = new AtomicLong(100000);
    private static final Random RANDOM = new Random();

    private static final Map<String, List<JsonObject>> COLLECTIONS = new HashMap<>();
    private static final Map<String, JsonObject> DOCS = new HashMap<>();
    private static JsonObject files = new JsonObject();
    /** Tokens handed out at login, by token. */
    private static final Map<String, JsonObject> SESSIONS = new HashMap<>();
    private static boolean started;
    private static boolean log;

    private StubServer() {
    }

    /**
     * Loads the data and binds ports 443 and 80 once per JVM; a later call loads the data again,
     * so that each test class starts from the data folder's contents. Data is read from the folder
     * the system property stub.server.data names, else stubs/server/data under the working
     * directory.
     */
    public static synchronized void start() {
        boolean running = started;
        started = true;
        File data = new File(System.getProperty("stub.server.data", "stubs/server/data"));
        COLLECTIONS.clear();
        DOCS.clear();
        SESSIONS.clear();
        try {
            load(data);
            if (running) {
                return;
            }
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            InetAddress local = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            HttpsServer https = HttpsServer.create(new InetSocketAddress(local, Integer.getInteger("stub.server.httpsPort", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(data.getParentFile(), "stub.p12"))));
            HttpServer http = HttpServer.create(new InetSocketAddress(local, Integer.getInteger("stub.server.httpPort", 80)), 0);
            for (HttpServer s : new HttpServer[]{https, http}) {
                s.createContext("/", StubServer::handle);
                s.setExecutor(pool);
                // The dispatcher thread takes its daemon flag from the thread that starts it, so a
                // daemon thread starts it and the server never keeps the JVM alive.
                Thread t = new Thread(s::start);
                t.setDaemon(true);
                t.start();
                t.join();
            }
        } catch (Exception e) {
            // A second JVM on the same machine finds the ports taken by the first one, which
            // answers for both.
            System.err.println("StubServer: " + e);
        }
    }

    /**
     * Puts one data item as the data folder would hold it, so that a test sets up the case it
     * checks: a name with a '/' is a static file's path (files.json), any other a document
     * (data/NAME.json). Null takes it out. Returns what stood there before, for the test to put
     * back.
     */
    public static synchronized JsonElement put(String name, JsonElement value) {
        JsonElement before = name.contains("/") ? files.remove(name) : DOCS.remove(name);
        if (value != null && name.contains("/")) {
            files.add(name, value);
        } else if (value != null) {
            DOCS.put(name, value.getAsJsonObject());
        }
        return before;
    }

    public static void main(String[] args) throws InterruptedException {
        log = true;
        start();
        System.out.println("StubServer listening on 127.0.0.1:443 (https) and :80 (http)");
        Thread.currentThread().join();
    }

    private static SSLContext sslContext(File keyStoreFile) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        // SunJSSE builds its table of curves once, through whichever EC provider comes first.
        // Conscrypt, which Robolectric puts first, can't build it, so the providers ahead of the
        // JDK's own step aside while the first engine is made.
        List<Provider> ahead = new ArrayList<>();
        for (Provider p : Security.getProviders()) {
            if (p.getName().equals("SUN")) {
                break;
            }
            ahead.add(p);
        }
        ahead.forEach(p -> Security.removeProvider(p.getName()));
        try {
            ctx.createSSLEngine();
        } finally {
            for (int i = 0; i < ahead.size(); i++) {
                Security.insertProviderAt(ahead.get(i), i + 1);
            }
        }
        return ctx;
    }

    /** Each data/*.json file holding an array is a collection; one holding an object is a document. */
    private static void load(File dir) throws IOException {
        File[] list = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (list == null) {
            throw new IOException("no data folder " + dir.getAbsolutePath());
        }
        for (File f : list) {
            String name = f.getName().substring(0, f.getName().length() - 5);
            JsonElement e = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (name.equals("files")) {
                files = e.getAsJsonObject();
            } else if (e.isJsonArray()) {
                List<JsonObject> items = new ArrayList<>();
                e.getAsJsonArray().forEach(x -> items.add(x.getAsJsonObject()));
                COLLECTIONS.put(name, items);
            } else {
                DOCS.put(name, e.getAsJsonObject());
            }
        }
    }

    private static List<JsonObject> coll(String name) {
        return COLLECTIONS.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- request handling

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            URI uri = ex.getRequestURI();
            String baseUrlName = ex.getRequestHeaders().getFirst("BaseUrlName");
            if ("/".equals(uri.getPath()) && baseUrlName != null && baseUrlName.startsWith("http")) {
                // A root request that still carries its BaseUrlName header asks for that URL.
                uri = URI.create(baseUrlName);
                host = uri.getHost();
            }
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // A request line that starts with "//" (a base URL ending in "/" joined to a path
                // starting with one) names a path, not a host, as a web server reads it.
                uri = URI.create("/" + uri.getRawAuthority() + uri.getRawPath()
                        + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            }
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length > 0) {
                parseBody(type, new String(raw, StandardCharsets.UTF_8), params);
            }
            for (String h : new String[]{"token", "utoken", "us"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null && !params.containsKey(h)) {
                    params.put(h, v);
                }
            }
            JsonElement out;
            synchronized (StubServer.class) {
                out = dispatch(host, path, params);
            }
            if (out == null) {
                status = 404;
                out = error(404, "not found: " + path);
            }
            body = GSON.toJson(out);
            if (log) {
                System.out.println(ex.getRequestMethod() + " " + host + "/" + path + " " + params + " -> " + status);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = GSON.toJson(error(500, String.valueOf(e)));
            e.printStackTrace();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        in.transferTo(bos);
        return bos.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Form, JSON and multipart bodies all become flat string parameters. */
    private static void parseBody(String type, String body, Map<String, String> into) {
        if (type.contains("multipart/")) {
            Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"([^\"]*)\")?[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--",
                    Pattern.DOTALL).matcher(body);
            while (m.find()) {
                // A file part is recorded by its name only.
                into.put(m.group(1), m.group(2) != null ? m.group(3) : m.group(4));
            }
        } else if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(body, into);
        }
    }

    static JsonElement dispatch(String host, String path, Map<String, String> params) {
        Route route = ROUTES.get(host + "/" + path);
        if (route == null) {
            route = ROUTES.get(path);
        }
        if (route == null) {
            JsonElement file = staticFile(path, params);
            if (file != null || path.endsWith("json") || path.isEmpty()) {
                return file;
            }
            route = guess(path);
        }
        return run(route, params);
    }

    /** The JSON files of json/..., generated from the collections where a collection holds them. */
    private static JsonElement staticFile(String path, Map<String, String> params) {
        if (path.startsWith("json/version/") && files.has(path) && params.containsKey("version")) {
            // The version file tells an app that asks with an older version than the file's that
            // there is an update.
            JsonObject v = files.getAsJsonObject(path).deepCopy();
            v.addProperty("isUpdate", older(params.get("version"), str(v, "versionName")) ? 1 : 0);
            return v;
        }
        if (files.has(path)) {
            return files.get(path);
        }
        Matcher m;
        if ((m = CHANNEL_LIST.matcher(path)).matches()) {
            JsonObject ch = channel(m.group(1));
            String coll = ch != null && ch.has("collection") ? ch.get("collection").getAsString() : "news";
            // A channel's static list file is its first page of ten (the lists' page size) with the
            // channel's total and page count; the app asks the paged content list for the rest.
            Map<String, String> firstPage = new HashMap<>(params);
            firstPage.put("pageSize", "10");
            return list(filter(coll, "channelId", ch == null ? m.group(1) : str(ch, "id")), firstPage, false);
        }
        if ((m = CHANNEL_VERSION.matcher(path)).matches()) {
            JsonObject ch = channel(m.group(1));
            JsonObject v = new JsonObject();
            v.addProperty("version", ch != null && ch.has("version") ? ch.get("version").getAsLong() : 1);
            v.addProperty("l", v.get("version").getAsLong());
            return ok(v);
        }
        if ((m = SUB_CHANNELS.matcher(path)).matches()) {
            JsonObject ch = channel(m.group(1));
            JsonObject out = list(filter("channels", "parentId", ch == null ? m.group(1) : str(ch, "id")), params, false);
            if (ch != null && ch.has("thumb")) {
                out.add("thumb", ch.get("thumb"));
            }
            return out;
        }
        if ((m = CAROUSEL.matcher(path)).matches()) {
            JsonObject ch = channel(m.group(1));
            List<JsonObject> items = filter("news", "channelId", ch == null ? m.group(1) : str(ch, "id"));
            items.removeIf(i -> !"1".equals(str(i, "isCarousel")));
            return list(items, params, false);
        }
        if ((m = STYLE_CARD.matcher(path)).matches()) {
            return list(filter("styleCards", "channelId", m.group(1)), params, false);
        }
        if (SITE.matcher(path).matches()) {
            return ok(DOCS.get("site"));
        }
        if (THEME.matcher(path).matches()) {
            return ok(DOCS.get("theme"));
        }
        return null;
    }

    /** A path no interface declares gets the kind its last segment names. */
    static Route guess(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        String p = path.toLowerCase();
        String coll = p.contains("comment") ? "comments" : p.contains("praise") ? "praises"
                : p.contains("collect") ? "collects" : p.contains("follow") ? "follows"
                : p.contains("feedback") ? "feedbacks" : p.matches(".*(burst|baoliao|clue|report).*") ? "bursts"
                : p.contains("live") ? "lives" : p.contains("leader") ? "leaders" : p.contains("serv") ? "services"
                : p.contains("channel") ? "channels" : p.matches(".*(adv|/ad/|banner).*") ? "ads"
                : p.matches(".*(message|push|notice).*") ? "messages" : p.matches(".*(member|user|media).*") ? "users"
                : "news";
        if (last.contains("login")) {
            return new Route(Kind.LOGIN, "users", "");
        }
        if (last.matches(".*(pay|recharge|cashout|trade|order).*")) {
            return new Route(Kind.UNPAID, "payments", "");
        }
        if (last.matches("(del|delete|cancel|remove|un).*")) {
            return new Route(Kind.REMOVE, coll, "");
        }
        if (last.matches("(add|do|set|save|upload|bind|collect|follow|click|show|submit|create|send|update|change|modify|apply|record|publish|post|praise).*")) {
            return new Route(Kind.STORE, coll, "");
        }
        if (last.matches(".*(list|search|recommend).*")) {
            return new Route(Kind.LIST, coll, "");
        }
        return new Route(Kind.ITEM, coll, "");
    }

    static JsonElement run(Route route, Map<String, String> params) {
        String coll = route.coll;
        JsonObject user = currentUser(params);
        switch (route.kind) {
            case LIST:
                return list(joined(route, select(route, params, user), params), renamed(route, params), route.opts.containsKey("array"));
            case GROUPS:
                return groups(select(route, params, user));
            case ITEM:
                return item(route, params, user);
            case USER:
                JsonObject u = findUser(params, user);
                if (u != null && route.opts.containsKey("follow")) {
                    // A member's home: their counts under the home's names, and whether the
                    // caller (userId) follows them.
                    JsonObject home = publicUser(u);
                    String me = user != null ? str(user, "id") : params.get("userId");
                    String them = str(u, "id");
                    home.addProperty("followingNum", String.valueOf(coll("follows").stream().filter(f -> them.equals(str(f, "userId"))).count()));
                    home.addProperty("followedNum", String.valueOf(coll("follows").stream().filter(f -> them.equals(str(f, "m2oId"))).count()));
                    home.addProperty("isFollowed", coll("follows").stream().anyMatch(f -> them.equals(str(f, "m2oId")) && me != null && me.equals(str(f, "userId"))) ? 1 : 0);
                    return ok(home);
                }
                return u == null ? error(401, "用户未登录") : ok(publicUser(u));
            case LOGIN:
                return login(params);
            case REGISTER:
                return register(params);
            case UPDATE:
                return update(params, user);
            case STORE:
                return store(route, params, user);
            case REMOVE:
                return remove(route, params, user);
            case STATS:
                return stats(route, params);
            case MINE:
                return mine(user, params);
            case UNPAID:
                // A pay password change names the old one, which an unpaid account never set (its
                // setting is refused); a reset needs the code last sent to the phone.
                if (route.opts.containsKey("payPwd") && params.containsKey("oldPassword")) {
                    return error(500, "原支付密码错误");
                }
                if (route.opts.containsKey("payPwd") && params.containsKey("code") && !params.get("code").equals(coll("codes").stream()
                        .filter(c -> String.valueOf(decodePhone(params.get("phone"))).equals(decodePhone(str(c, "phone")))).map(c -> str(c, "code")).findFirst().orElse(null))) {
                    return error(500, "验证码错误");
                }
                JsonObject rec = record(params, user);
                rec.addProperty("orderSn", "S" + rec.get("id").getAsString());
                rec.addProperty("payState", 0);
                rec.addProperty("paid", false);
                coll(coll).add(0, rec);
                JsonObject err = error(500, "账户未开通支付，未付款");
                err.add("data", rec);
                return err;
            case DENY:
                return error(500, route.opts.getOrDefault("msg", "不可用"));
            case DOC:
                return ok(DOCS.containsKey(coll) ? DOCS.get(coll).deepCopy() : new JsonObject());
            case TIME:
                JsonObject t = new JsonObject();
                t.addProperty("timestamp", System.currentTimeMillis());
                return ok(t);
            case REGISTERED:
                // Whether the phone already belongs to a member (1) or not (0).
                String phone = first(params, PHONE_PARAMS);
                JsonObject reg = new JsonObject();
                reg.addProperty("isReg", phone != null && byPhone(phone) != null ? 1 : 0);
                return ok(reg);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- lists and items

    /** The items of a collection that match the request's filters, keywords and the route's own conditions. */
    private static List<JsonObject> select(Route route, Map<String, String> params, JsonObject user) {
        List<JsonObject> items = new ArrayList<>(coll(route.coll));
        String where = route.opts.get("where");
        if (where != null) {
            String[] kv = where.split(":");
            items.removeIf(i -> !kv[1].equals(str(i, kv[0])));
        }
        String mine = route.opts.get("mine");
        if (mine != null) {
            String me = user != null ? str(user, "id") : params.get("userId");
            items.removeIf(i -> me == null || !me.equals(str(i, mine)));
        }
        String after = route.opts.get("after");
        if (after != null && params.get(after) != null) {
            // Only what was stored after the item the caller names (a room's new messages): the
            // items before it, as stores put the newest first.
            for (int i = 0; i < items.size(); i++) {
                if (params.get(after).equals(str(items.get(i), "id"))) {
                    items.subList(i, items.size()).clear();
                    break;
                }
            }
        }
        Set<String> fields = new HashSet<>();
        coll(route.coll).forEach(i -> fields.addAll(i.keySet()));
        for (Map.Entry<String, String> e : params.entrySet()) {
            String name = route.opts.getOrDefault(e.getKey(), e.getKey());
            String value = e.getValue();
            if (value == null || value.isEmpty() || (NOISE.contains(name) && name.equals(e.getKey()))
                    || PAGE.contains(name) || SIZE.contains(name)) {
                continue;
            }
            if (CHANNEL_PARAMS.contains(name) || (route.opts.containsKey("tree") && name.equals("channelId"))) {
                // A channel named by code or alias filters by its id: children for channels,
                // members for every other collection; a tree route takes its sub-channels' too.
                JsonObject ch = channel(value);
                String id = ch == null ? value : str(ch, "id");
                String field = route.coll.equals("channels") ? "parentId" : "channelId";
                Set<String> ids = route.opts.containsKey("tree") ? subtree(id) : Collections.singleton(id);
                if (fields.contains(field)) {
                    items.removeIf(i -> !ids.contains(str(i, field)));
                }
            } else if (fields.contains(name)) {
                Set<String> wanted = new HashSet<>(Arrays.asList(value.split(",")));
                items.removeIf(i -> !wanted.contains(str(i, name)));
            } else if (KEYWORD.contains(name)) {
                String k = value.toLowerCase();
                items.removeIf(i -> TEXT_FIELDS.stream().noneMatch(f -> String.valueOf(str(i, f)).toLowerCase().contains(k)));
            }
        }
        return items;
    }

    /** One page of items, as {list, total, pageNum, pageSize, ...} or as a bare array. */
    /**
     * For a route "of=collection:field", the items of that collection the selected records name
     * by the field, in the records' order (a member's bookings answer as the booked lives, the
     * collects as the collected contents); with "data" each also carries itself under data.
     */
    private static List<JsonObject> joined(Route route, List<JsonObject> records, Map<String, String> params) {
        String of = route.opts.get("of");
        if (of == null) {
            return records;
        }
        String[] cf = of.split(":");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            coll(cf[0]).stream().filter(i -> String.valueOf(str(i, "id")).equals(str(r, cf[1]))).findFirst().ifPresent(out::add);
        }
        if (route.opts.containsKey("data")) {
            out.replaceAll(i -> {
                JsonObject row = i.deepCopy();
                row.add("data", i);
                return row;
            });
        }
        // A booking tab asks for the lives not started (liveState 0: those in preview, state 1)
        // or those started (1: live or ended).
        String state = params.get("liveState");
        if (state != null) {
            out.removeIf(i -> "1".equals(str(i, "liveState")) != "0".equals(state));
        }
        return out;
    }

    /**
     * The parameters under the names the route gives them, for an API whose paging names mean
     * something else (the e-card shop lists send the page as "page" and its size as "pageNum").
     */
    private static Map<String, String> renamed(Route route, Map<String, String> params) {
        Map<String, String> out = new HashMap<>();
        params.forEach((k, v) -> out.put(route.opts.getOrDefault(k, k), v));
        return out;
    }

    private static JsonObject list(List<JsonObject> items, Map<String, String> params, boolean array) {
        int page = Math.max(1, intParam(params, PAGE, 1));
        int size = intParam(params, SIZE, 20);
        if (size < 1) {
            size = 20;
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(publicCopy(items.get(i)));
        }
        if (array) {
            return ok(list);
        }
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", items.size());
        p.addProperty("pageNum", page);
        p.addProperty("pageSize", size);
        p.addProperty("pages", (items.size() + size - 1) / size);
        p.addProperty("hasNextPage", page * size < items.size());
        return ok(p);
    }

    /** Items grouped by their group id, each group holding its items under serviceList. */
    private static JsonObject groups(List<JsonObject> items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject i : items) {
            JsonObject g = groups.computeIfAbsent(str(i, "groupId"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("id", id);
                n.addProperty("groupId", id);
                n.addProperty("groupname", str(i, "groupname"));
                n.add("serviceList", new JsonArray());
                return n;
            });
            g.getAsJsonArray("serviceList").add(publicCopy(i));
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", list.size());
        return ok(p);
    }

    /** The item named by an id-like parameter, else the first item the filters leave. */
    private static JsonObject item(Route route, Map<String, String> params, JsonObject user) {
        JsonObject found = null;
        String by = route.opts.get("by");
        if (by != null) {
            // Looked up by that one field only; a value no item holds gets the route's default.
            String value = String.valueOf(params.get(by));
            found = coll(route.coll).stream().filter(i -> value.equals(str(i, by))).findFirst().orElse(null);
            if (found == null) {
                String[] kv = route.opts.get("else").split(":");
                JsonObject d = new JsonObject();
                d.addProperty(kv[0], kv[1]);
                return ok(d);
            }
            return ok(publicCopy(found));
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || (k.endsWith("Id") && !NOISE.contains(k) && !k.equals("m2oId") && !k.equals("channelId"))) {
                found = coll(route.coll).stream().filter(i -> e.getValue().equals(str(i, "id"))).findFirst().orElse(null);
                if (found != null) {
                    break;
                }
            }
        }
        if (found == null) {
            List<JsonObject> left = select(route, params, user);
            found = left.isEmpty() ? null : left.get(0);
        }
        if (found == null) {
            return error(404, "内容不存在");
        }
        JsonObject out = publicCopy(found);
        if (route.opts.containsKey("stats")) {
            out = merge(out, counts(str(found, "id")));
        }
        return ok(out);
    }

    private static JsonObject channel(String key) {
        return coll("channels").stream().filter(c -> key.equals(str(c, "id")) || key.equals(str(c, "alias")))
                .findFirst().orElse(null);
    }

    /** Whether the dotted version a is older than b (1.2.9 is older than 1.10.0). */
    private static boolean older(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D.*", "")) : 0;
            int q = i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D.*", "")) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    /** The channel's id with the ids of every channel under it. */
    private static Set<String> subtree(String id) {
        Set<String> ids = new HashSet<>(Collections.singleton(id));
        for (int size = 0; size != ids.size(); ) {
            size = ids.size();
            coll("channels").stream().filter(c -> ids.contains(str(c, "parentId"))).forEach(c -> ids.add(str(c, "id")));
        }
        return ids;
    }

    private static List<JsonObject> filter(String coll, String field, String value) {
        List<JsonObject> out = new ArrayList<>(coll(coll));
        out.removeIf(i -> !value.equals(str(i, field)));
        return out;
    }

    // ---------------------------------------------------------------- members

    /**
     * Checks the phone and password (plain or MD5, the phone plain or Base64) against the users
     * collection, or a verification code sent before, and hands out a token.
     */
    private static JsonObject login(Map<String, String> params) {
        String phone = first(params, PHONE_PARAMS);
        String password = first(params, PASSWORD_PARAMS);
        String code = first(params, CODE_PARAMS);
        JsonObject u = phone == null ? null : byPhone(phone);
        boolean passes = false;
        if (u != null && password != null) {
            String stored = str(u, "password");
            passes = password.equals(stored) || password.equalsIgnoreCase(md5(stored));
        } else if (u != null && code != null) {
            String sent = coll("codes").stream().filter(c -> str(u, "phone").equals(decodePhone(str(c, "phone"))))
                    .map(c -> str(c, "code")).findFirst().orElse(null);
            passes = code.equals(sent);
        }
        if (!passes) {
            return error(500, u == null ? "该手机号未注册" : "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, u);
        JsonObject out = publicUser(u);
        out.addProperty("us", token);
        out.addProperty("token", token);
        return ok(out);
    }

    private static JsonObject register(Map<String, String> params) {
        String phone = first(params, PHONE_PARAMS);
        String password = first(params, PASSWORD_PARAMS);
        if (phone == null || password == null) {
            return error(500, "请输入手机号和密码");
        }
        if (byPhone(phone) != null) {
            return error(500, "该手机号已注册");
        }
        // As at sign-in, the phone is proven by the code last sent to it.
        String code = first(params, CODE_PARAMS);
        if (code == null || !code.equals(sentCode(phone))) {
            return error(500, "验证码错误");
        }
        JsonObject u = new JsonObject();
        String id = String.valueOf(SEQ.incrementAndGet());
        u.addProperty("id", id);
        u.addProperty("m2oId", id);
        u.addProperty("phone", decodePhone(phone));
        u.addProperty("password", password);
        u.addProperty("username", params.getOrDefault("username", "user" + id));
        coll("users").add(u);
        return ok(publicUser(u));
    }

    /** Merges the sent fields into the current user; a new password replaces the old one. */
    private static JsonObject update(Map<String, String> params, JsonObject user) {
        JsonObject u = user != null ? user : findUser(params, null);
        if (u == null) {
            String phone = first(params, PHONE_PARAMS);
            u = phone == null ? null : byPhone(phone);
        }
        if (u == null) {
            return error(401, "用户未登录");
        }
        String newPassword = params.getOrDefault("newPassword", params.get("newPwd"));
        String oldPassword = first(params, PASSWORD_PARAMS);
        String code = first(params, CODE_PARAMS);
        JsonObject owner = u;
        // A new password takes the old one (a change) or the code last sent to the phone (a reset).
        if (newPassword != null && oldPassword != null && !oldPassword.equals(str(u, "password"))) {
            return error(500, "原密码错误");
        }
        if (newPassword != null && user == null && code != null && !code.equals(coll("codes").stream()
                .filter(c -> str(owner, "phone").equals(decodePhone(str(c, "phone")))).map(c -> str(c, "code")).findFirst().orElse(null))) {
            return error(500, "验证码错误");
        }
        // A new phone is proven by the code last sent to it (the phone change sends it as nonce).
        if (params.containsKey("nonce") && !params.get("nonce").equals(sentCode(params.get("phone")))) {
            return error(500, "验证码错误");
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            if (k.equalsIgnoreCase("newPassword") || k.equalsIgnoreCase("newPwd")) {
                u.addProperty("password", e.getValue());
            } else if (!NOISE.contains(k) && !PASSWORD_PARAMS.contains(k) && !CODE_PARAMS.contains(k)) {
                // The profile form names the nickname userName; the member record keeps username.
                u.addProperty(k.equals("userName") ? "username" : k, k.equals("phone") ? decodePhone(e.getValue()) : e.getValue());
            }
        }
        return ok(publicUser(u));
    }

    /** The code last sent to a phone (plain or Base64), or null when none was sent. */
    private static String sentCode(String phone) {
        return coll("codes").stream().filter(c -> String.valueOf(decodePhone(phone)).equals(decodePhone(str(c, "phone"))))
                .map(c -> str(c, "code")).findFirst().orElse(null);
    }

    private static JsonObject currentUser(Map<String, String> params) {
        for (String k : new String[]{"token", "utoken", "us"}) {
            if (params.containsKey(k) && SESSIONS.containsKey(params.get(k))) {
                return SESSIONS.get(params.get(k));
            }
        }
        String id = params.get("userId");
        return id == null ? null : coll("users").stream().filter(u -> id.equals(str(u, "id"))).findFirst().orElse(null);
    }

    /** The user a user endpoint names (m2oId or userId), else the caller; with follow counts. */
    private static JsonObject findUser(Map<String, String> params, JsonObject caller) {
        String id = params.getOrDefault("m2oId", params.get("userId"));
        JsonObject u = id == null ? caller : coll("users").stream()
                .filter(x -> id.equals(str(x, "id")) || id.equals(str(x, "m2oId"))).findFirst().orElse(caller);
        return u;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = publicCopy(u);
        String id = str(u, "id");
        out.addProperty("followCount", coll("follows").stream().filter(f -> id.equals(str(f, "userId"))).count());
        out.addProperty("fansCount", coll("follows").stream().filter(f -> id.equals(str(f, "m2oId"))).count());
        return out;
    }

    private static JsonObject byPhone(String phone) {
        String plain = decodePhone(phone);
        return coll("users").stream().filter(u -> plain.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    /** Phones may come Base64-encoded; a plain number is kept. */
    private static String decodePhone(String phone) {
        if (phone == null || phone.matches("\\+?\\d+")) {
            return phone;
        }
        try {
            return new String(Base64.getDecoder().decode(phone), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return phone;
        }
    }

    // ---------------------------------------------------------------- posts and counts

    private static JsonObject record(Map<String, String> params, JsonObject user) {
        JsonObject rec = new JsonObject();
        params.forEach((k, v) -> {
            if (!k.equals("token") && !k.equals("utoken") && !k.equals("us") && !k.equals("apiSign")) {
                rec.addProperty(k, v);
            }
        });
        rec.addProperty("id", String.valueOf(SEQ.incrementAndGet()));
        rec.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (user != null) {
            rec.addProperty("userId", str(user, "id"));
            rec.addProperty("username", str(user, "username"));
            rec.addProperty("userName", str(user, "username"));
            rec.addProperty("headImg", str(user, "headimg"));
        }
        return rec;
    }

    /**
     * Records what was posted, newest first. With keys, an earlier record for the same keys is
     * replaced, and a flag sent as 0 (unfollow) only removes it.
     */
    private static JsonObject store(Route route, Map<String, String> params, JsonObject user) {
        // A route marked member takes a post from a signed-in member only.
        if (route.opts.containsKey("member") && user == null) {
            return error(401, "用户未登录");
        }
        JsonObject rec = record(params, user);
        String gen = route.opts.get("gen");
        if ("code".equals(gen)) {
            rec.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            System.out.println("StubServer: verification code " + str(rec, "code") + " for " + params);
        } else if ("url".equals(gen)) {
            rec.addProperty("url", "https://files.media.example/upload/" + str(rec, "id"));
        } else if ("certifyId".equals(gen)) {
            // A face verification starts with the certify id that the SDK is then handed.
            return ok(new JsonPrimitive("certify-" + str(rec, "id")));
        }
        List<JsonObject> items = coll(route.coll);
        String keys = route.opts.get("keys");
        if (keys != null) {
            items.removeIf(i -> sameKeys(i, rec, keys));
        }
        String flag = route.opts.get("flag");
        if (flag == null || !("0".equals(str(rec, flag)) || "false".equals(str(rec, flag)))) {
            items.add(0, rec);
        }
        // An upload answers its bare address unless the route asks for the record (obj).
        if (route.opts.containsKey("scalar") || ("url".equals(gen) && !route.opts.containsKey("obj"))) {
            JsonObject out = ok(rec.has("url") ? rec.get("url") : new JsonPrimitive(true));
            return out;
        }
        JsonObject out = publicCopy(rec);
        // A route whose answer is read as a yes/no flag (ObjResponse's "obj") says it was taken.
        if (route.opts.containsKey("accept")) {
            out.addProperty(route.opts.get("accept"), true);
        }
        if (keys != null) {
            String k = keys.split(",")[0];
            out.addProperty("count", items.stream().filter(i -> String.valueOf(str(rec, k)).equals(str(i, k))).count());
        }
        if ("code".equals(gen)) {
            out.remove("code");
        }
        return ok(out);
    }

    /** Removes the caller's records that match every key sent (or every field sent, without keys). */
    private static JsonObject remove(Route route, Map<String, String> params, JsonObject user) {
        JsonObject rec = record(params, user);
        rec.remove("id");
        rec.remove("createTime");
        String keys = route.opts.get("keys");
        List<JsonObject> items = coll(route.coll);
        int before = items.size();
        if (keys != null) {
            // A key may come as a comma list under its plural name (contentIds), and a list of
            // the records' own ids (from the member's collection page) names them directly.
            String k = keys.split(",")[0];
            String many = params.get(k + "s");
            Set<String> listed = many == null ? new HashSet<>() : new HashSet<>(Arrays.asList(many.split(",")));
            String me = str(rec, "userId");
            items.removeIf(i -> sameKeys(i, rec, keys) || (!listed.isEmpty()
                    && (listed.contains(str(i, k)) || listed.contains(str(i, "id")))
                    && (me == null || me.equals(str(i, "userId")))));
        } else {
            Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(first(params, Arrays.asList("ids", "id", "worksIds"))).split(",")));
            items.removeIf(i -> ids.contains(str(i, "id")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("removed", before - items.size());
        return ok(out);
    }

    private static boolean sameKeys(JsonObject a, JsonObject b, String keys) {
        for (String k : keys.split(",")) {
            if (!String.valueOf(str(a, k)).equals(String.valueOf(str(b, k)))) {
                return false;
            }
        }
        return true;
    }

    /** Read, praise, comment, collect, share and booking counts of each content id asked for. */
    private static JsonObject stats(Route route, Map<String, String> params) {
        String ids = first(params, Arrays.asList("contentIds", "ids", "contentId", "liveId", "id"));
        JsonArray list = new JsonArray();
        for (String id : String.valueOf(ids).split(",")) {
            JsonObject c = counts(id);
            c.addProperty("id", id);
            c.addProperty("contentId", id);
            list.add(c);
        }
        if (route.opts.containsKey("batch")) {
            JsonObject out = ok(list);
            out.add("list", list);
            return out;
        }
        return ok(list.get(0));
    }

    private static JsonObject counts(String id) {
        JsonObject item = coll("news").stream().filter(i -> id.equals(str(i, "id"))).findFirst()
                .orElse(coll("lives").stream().filter(i -> id.equals(str(i, "id"))).findFirst().orElse(new JsonObject()));
        JsonObject c = new JsonObject();
        long reads = item.has("readCount") ? item.get("readCount").getAsLong() : 0;
        c.addProperty("readCount", reads + count("reads", id));
        c.addProperty("visitCount", reads + count("reads", id));
        c.addProperty("praiseCount", count("praises", id) + count("livePraises", id));
        c.addProperty("commentCount", count("comments", id) + count("liveComments", id));
        c.addProperty("collectCount", count("collects", id));
        c.addProperty("shareCount", count("shares", id));
        c.addProperty("advanceCount", count("bookings", id));
        return c;
    }

    private static long count(String coll, String id) {
        return coll(coll).stream().filter(i -> id.equals(str(i, "contentId")) || id.equals(str(i, "liveId"))).count();
    }

    /** The ids the caller has praised and collected, for the detail pages' buttons. */
    private static JsonObject mine(JsonObject user, Map<String, String> params) {
        String me = user != null ? str(user, "id") : params.get("userId");
        JsonObject out = new JsonObject();
        String[][] lists = {{"contentPraiseList", "praises", "contentId"}, {"contentCollectList", "collects", "contentId"},
                {"mpContentPraiseList", "praises", "contentId"}, {"mpContentCollectList", "collects", "contentId"},
                {"livePraiseList", "livePraises", "liveId"}, {"commentPraiseList", "commentPraises", "commentId"},
                {"mpQuestionPraiseList", "questionPraises", "contentId"}};
        for (String[] l : lists) {
            JsonArray ids = new JsonArray();
            coll(l[1]).stream().filter(i -> me != null && me.equals(str(i, "userId"))).forEach(i -> ids.add(str(i, l[2])));
            out.add(l[0], ids);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- response shapes

    /**
     * The success envelope every response class of the app can read: status (BaseResponse),
     * code/message (BaseResponse2), code/msg/mes/data (BaseResponse3). An object payload is also
     * copied to the top level for the flat beans (LoginResult ...).
     */
    static JsonObject ok(JsonElement payload) {
        JsonObject out = envelope(200, "success", true);
        out.add("data", payload == null ? JsonNull.INSTANCE : payload);
        if (payload != null && payload.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) {
                if (!out.has(e.getKey())) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    static JsonObject error(int code, String msg) {
        return envelope(code, msg, false);
    }

    private static JsonObject envelope(int code, String msg, boolean success) {
        JsonObject out = new JsonObject();
        out.addProperty("status", code);
        out.addProperty("code", code);
        out.addProperty("success", success);
        out.addProperty("msg", msg);
        out.addProperty("message", msg);
        out.addProperty("mes", msg);
        return out;
    }

    /** A copy without the stored password. */
    private static JsonObject publicCopy(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("password");
        return c;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(Map<String, String> params, List<String> names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static int intParam(Map<String, String> params, List<String> names, int fallback) {
        try {
            String v = first(params, names);
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
