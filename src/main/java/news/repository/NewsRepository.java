/*
 * Wraps the app's news, live, comment, media-account and member HTTP endpoints as blocking
 * methods. Each method builds a Retrofit call from a params object's non-null map or static JSON
 * path and runs it on the calling thread. It then turns the reply into a result bean, either
 * through ResponseConverter.convert or, for content lists and details, through JsonParser after
 * Call.execute, where an IOException becomes an empty result. News calls use the api inherited
 * from BaseRepository, member calls use a UserApi from ApiClient, and getInstance hands out one
 * shared instance. getPagedNewsList keeps one fetched three-page block in cachedResult and
 * cachedKey under the instance lock so the second and third pages of a block are cut from memory.
 */
package news.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.RelatedListParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import app.advert.DesCipherUtil;
import app.advert.JsonParser;
import app.api.NewsApiService;
import app.api.UserApi;
import app.network.ApiClient;
import app.api.ResponseConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Methods that call execute block until the reply arrives, and Android forbids network work on the
 * main thread, so callers must run them from a background thread. The api field used throughout is
 * the NewsApiService proxy that the base class builds from the class passed in the constructor.
 */
public class NewsRepository extends BaseRepository<NewsApiService> {

    /**
     * Number of display pages fetched in one request by getPagedNewsList. The block number, the
     * enlarged page size, the slice offset and the presented page size are all derived from it, so
     * at 3 a fetch is forced on pages 1, 4, 7 and so on, and changing it changes which pages reach
     * the server.
     */
    public static final int PAGE_SPLIT_FACTOR = 3;

    /**
     * The constructor is public, so a caller can still build a separate instance with its own
     * cachedResult, apart from the shared one that getInstance returns.
     */
    public NewsRepository(Context context) {
        super(context, NewsApiService.class);
    }

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check of
     * getInstance also sees the fully built repository behind it.
     */
    private static volatile NewsRepository instance;

    /** Praise kinds of addPraise and removePraise: a news article, or any other content. */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_OTHER = "other";

    /** The process's repository, on the application context (for callers that hold none). */
    public static NewsRepository getInstance() {
        // Delegates to getInstance(Context). Once the instance exists, the application context
        // fetched here is not used.
        return getInstance(app.util.AppUtils.getAppContext());
    }

    /**
     * Records the member's praise of a content on the device, so lists show it praised before
     * the server's counts come back. Articles and other contents are kept apart.
     */
    public void addPraise(String type, String contentId) {
        // Only the local CollectManager record changes here and no request is sent. The
        // server-side praise calls are separate methods, such as addNewsPraise and mediaAddPraise.
        CollectManager.getInstance().add(praiseKind(type), contentId);
    }

    /** Takes the member's praise of a content back on the device. */
    public void removePraise(String type, String contentId) {
        // Must be called with the same type that addPraise used, because praiseKind picks the
        // CollectManager kind from it. Passing a different type removes the id from the other
        // kind's record and leaves the original mark in place.
        CollectManager.getInstance().remove(praiseKind(type), contentId);
    }

    /**
     * equals is called on the constant, so a null type does not throw. TYPE_ARTICLE selects
     * CollectManager.TYPE_NEWS_PRAISE, and any other string, null included, selects TYPE_PRAISE.
     */
    private static int praiseKind(String type) {
        return TYPE_ARTICLE.equals(type) ? CollectManager.TYPE_NEWS_PRAISE : CollectManager.TYPE_PRAISE;
    }

    /**
     * One repository per process, so cachedResult is shared by every logic that pages news.
     */
    public static NewsRepository getInstance(Context context) {
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from building two repositories. Only
        // the first caller's context is kept, and contexts passed by later calls are ignored.
        if (instance == null) {
            synchronized (NewsRepository.class) {
                if (instance == null) {
                    instance = new NewsRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Holds the last three-page block fetched by getPagedNewsList. It is null until the first
     * successful fetch, is shared by every caller of this instance and is guarded by the
     * instance's lock inside getPagedNewsList.
     */
    public NewsContentResult cachedResult;

    /** The request parameters of the block in cachedResult, less the request time. */
    private HashMap<String, String> cachedKey;

    /**
     * Sends only the non-null parameters to the video list request and lets ResponseConverter
     * build the result bean from the reply.
     */
    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        return ResponseConverter.convert(NewsVideoListResult.class, api.getVideoList(params.getMapNotNull()));
    }

    // Loads PAGE_SPLIT_FACTOR pages in one request, sorts them by publish time and serves the
    // following pages from the cached result.
    public synchronized NewsContentResult getPagedNewsList(NewsContentListParams params) {
        // A page number below 1 belongs to no block, so an empty result is returned before the
        // cache is read or replaced.
        if (params.getPageNum() < 1) {
            return new NewsContentResult();
        }
        // A new request is made on the first page of each block of three (1, 4, 7, ...), when
        // nothing is cached yet, or when the cached block was loaded for other parameters.
        // Works on a clone so the caller's params keep their own page number and size.
        NewsContentListParams splitParams = (NewsContentListParams) params.clone();
        // The block number is the page number divided by the factor, rounded up. Page 4 gives 4 /
        // 3 = 1 plus 1 for the remainder, so block 2, and page 6 gives 2 with no remainder, also
        // block 2.
        int blockNum = params.getPageNum() / PAGE_SPLIT_FACTOR
                + (params.getPageNum() % PAGE_SPLIT_FACTOR > 0 ? 1 : 0);
        splitParams.setPageNum(blockNum);
        // The block asks for three pages' worth of items at once: with a caller page size of 10,
        // block 2 requests 30 items.
        splitParams.setPageSize(params.getPageSize() * PAGE_SPLIT_FACTOR);
        // The key is built from the block params, so it holds the block number and the tripled
        // size rather than the caller's page values. Two pages of the same block therefore share a
        // key, and pages of different blocks do not.
        HashMap<String, String> blockKey = splitParams.getMapNotNull();
        // Each page's new params carry their own creation time, so the key leaves it out.
        blockKey.remove("currentTimeMillis");
        // The first page of a block is always refetched, so returning to page 1 or 4 loads fresh
        // data. A later page reuses the cache only if the last fetch was for the same parameters
        // and block: page 5 after page 4 reuses it, but page 5 after page 1 refetches because the
        // block numbers differ.
        if (params.getPageNum() % PAGE_SPLIT_FACTOR == 1 || null == cachedResult
                || !blockKey.equals(cachedKey)) {
            Call<ResponseBody> listCall = api.getContentListByPublishTime(splitParams.getMapNotNull());
            try {
                // The cache and its key are replaced only after the call and parsing finish
                // without an IOException. On failure the previous block and key stay, and this
                // caller gets an empty result.
                cachedResult = JsonParser.parseNewsContent(listCall.execute());
                cachedKey = blockKey;
                // The block is sorted in place, newest first, so the slices handed out for its
                // second and third pages continue the order of its first page. The server's
                // original order within the block is not kept.
                Collections.sort(cachedResult.getList(), NewsRepository::compareByPublishTimeDesc);
            } catch (IOException e) {
                e.printStackTrace();
                return new NewsContentResult();
            }
        }
        // The page's position inside its block: page 4 gives 0, page 5 gives 1 and page 6 gives 2,
        // which becomes the slice offset in units of the page size.
        int subsection = (params.getPageNum() - 1) % PAGE_SPLIT_FACTOR;
        List<NewsItemBean> items = new ArrayList<>();
        int sectionStart = subsection * params.getPageSize();
        // The end is clamped to the cached list size. With page size 10 and 25 cached items, page
        // 6 slices 20 to 25. With only 15 items, start 20 is not below end 15, so page 6 comes
        // back with an empty list.
        int sectionEnd = cachedResult.getList().size()
                < (params.getPageSize() + sectionStart) ?
                cachedResult.getList().size() : (params.getPageSize() + sectionStart);
        if (sectionStart < sectionEnd) {
            // subList is only a view of the cached list. addAll copies the items into this page's
            // own list, so a later refetch or sort of the cache does not change a page already
            // returned.
            items.addAll(cachedResult.getList().subList(sectionStart, sectionEnd));
        }
        // The clone carries the block's other fields. Its list, page number and page size are then
        // replaced so the caller sees an ordinary single page.
        NewsContentResult presentResult = (NewsContentResult) cachedResult.clone();
        presentResult.setList(items);
        presentResult.setPageNum(params.getPageNum());
        // The presented page size is the block's page size divided by three: a block reporting 30
        // gives 10.
        presentResult.setPageSize(cachedResult.getPageSize() / PAGE_SPLIT_FACTOR);
        // The page count is the block's total divided by the caller's page size, rounded up. A
        // total of 47 with size 10 gives 4 plus 1 for the remainder, so 5 pages.
        int pageNum = cachedResult.getTotal() / params.getPageSize()
                + (cachedResult.getTotal() % params.getPageSize() > 0 ? 1 : 0);
        presentResult.setPages(pageNum);
        return presentResult;
    }

    /**
     * The arguments are compared in reverse order so that a later publish time sorts first. What
     * counts as later is decided by the compareTo of the value getPublishTime returns.
     */
    public static int compareByPublishTimeDesc(NewsItemBean o1, NewsItemBean o2) {
        return o2.getPublishTime().compareTo(o1.getPublishTime());
    }


    /**
     * When the params ask for a static JSON file, the request goes to its JSON path and no query
     * map is sent; otherwise the non-null parameters go as a query. Either way JsonParser reads
     * the reply, and an IOException yields an empty NewsContentResult.
     */
    public NewsContentResult getNewsList(NewsContentListParams params) {
        Call<ResponseBody> newsListBody = null;
        if (params.isRequestJson()) {
            newsListBody = api.getContentListJson(params.getJsonPath());
        } else {
            newsListBody = api.getContentList(params.getMapNotNull());
        }
        try {
            return JsonParser.parseNewsContent(newsListBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getDefaultNewsList() {
        // Takes no caller input. The breaking-news request carries only the default fields of a
        // fresh CommonParams.
        Call<ResponseBody> defaultNewsBody = api.getBreakingNew(new CommonParams().getMapNotNull());
        try {
            return JsonParser.parseNewsContent(defaultNewsBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        // Sends the list params to the recommend-videos post request and parses the reply as an
        // ordinary content list.
        Call<ResponseBody> recommendContentBody = api.postRecommendVideos(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(recommendContentBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        // The version file is fetched by its JSON path rather than by query parameters.
        Call<?> newsVersionBody = api.getBaseUrlVersion(params.getJsonPath());
        NewsVersionResponse versionResponse = ResponseConverter.convert(NewsVersionResponse.class, newsVersionBody);
        // The reply is marked successful when any of the C, S or L values is non-zero, whatever
        // status ResponseConverter gave it. When all three are zero, the converter's status is
        // left as it was.
        if (versionResponse.getC() != 0 || versionResponse.getS() != 0 || versionResponse.getL() != 0) {
            versionResponse.statusOK();
        }
        return versionResponse;
    }

    public TimeStampResult getTimeStamp() {
        // Reads the survey service's time stamp using only base parameters. getTimeStampFromServer
        // and getTimeStampFromGateway return the same type from the vote and entry requests.
        Call<?> timeStampCall = api.getSurveyTimestamp(new BaseParam().getMapNotNull());
        return ResponseConverter.convert(TimeStampResult.class, timeStampCall);
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        // The vote detail goes to a fixed activity-service base passed with the call, not to the
        // API's default base URL.
        Call<?> voteCall = api.getVoteDetail("https://activity.test-media.example/", params.getMapNotNull());
        return ResponseConverter.convert(VoteDetailResult.class, voteCall);
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        // Uses the same fixed activity-service base as getVoteDetail, with the survey detail
        // request.
        Call<?> surveyCall = api.getSurveyDetail("https://activity.test-media.example/", params.getMapNotNull());
        return ResponseConverter.convert(SurveyDetailResult.class, surveyCall);
    }

    public TimeStampResult getTimeStampFromServer() {
        // Same result type as getTimeStamp, but it comes from the vote service's time stamp
        // request.
        Call<?> timeStampCall = api.getVoteTimestamp(new BaseParam().getMapNotNull());
        return ResponseConverter.convert(TimeStampResult.class, timeStampCall);
    }

    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        // Reads the member's praised and collected state for the contents named in the common
        // params with a single request.
        Call<?> praisedCall = api.getPraisesAndCollect(params.getMapNotNull());
        return ResponseConverter.convert(PraisedCollectedResponse.class, praisedCall);
    }

    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        // Starts as an empty result. A content type that matches no request branch, or an
        // IOException before any parse result, returns this object.
        NewsDetailResult detailResult = new NewsDetailResult();
        try {
            int contentType = params.getContentType();

            // A static JSON path takes priority over the content type when the request is chosen.
            // The type is still passed so the parser knows which kind of detail it reads.
            if (params.isRequestJson()) {
                detailResult = JsonParser.parseNewsDetail(api.getContentDetailJson(params.getJsonPath()).execute()
                , contentType);
            } else if ((contentType > 6 && contentType != 8 && contentType != 9 && contentType != 10)) {
                // Of the types above 6 only 7 is requested here; 8, 9 and 10 use the content detail below.
                if (contentType == 7) {
                    Call<ResponseBody> detailCall = api.getLiveDetail(params.getMapNotNull());
                    detailResult = JsonParser.parseNewsDetailByType(detailCall.execute(), contentType);
                }
            } else {
                // Types up to 6, and 8, 9 and 10, read the general content detail with the query
                // parameters and are parsed by type.
                Call<ResponseBody> detailCall = api.getContentDetail(params.getMapNotNull());
                detailResult = JsonParser.parseNewsDetailByType(detailCall.execute(), contentType);
            }

            // The parser may answer null, so the paid-article step below runs only on a real
            // result, and the null is returned as it is.
            if (detailResult != null) {
                ArticleDetailResult articleResult = detailResult.getArticleDetailResult();
                detailResult.getLiveDetailResult();
                if (params.getContentType() == 1) { //文章
                    //有付款金额 付费的文章
                    if (articleResult != null) {
                        // Only paid articles, with a pay amount above zero, take the extra step.
                        // The text at the article's url is downloaded with fetchRawText and
                        // handed, with the article id, to DesCipherUtil.saveDecryptedHtml. A
                        // non-empty answer then replaces the url, so the view opens that location
                        // instead.
                        if (articleResult.getPayAmount() > 0) {
                            String localUrl = fetchRawText(articleResult.getUrl());
                            String desLocalUrl = DesCipherUtil.saveDecryptedHtml(articleResult.getId(), localUrl);
                            if (!TextUtils.isEmpty(desLocalUrl)) {
                                articleResult.setUrl(desLocalUrl);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from any of the executes above is printed, and whatever detailResult
            // holds at that point is returned.
            e.printStackTrace();
        }

        return detailResult;
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        Call<?> hotSearchCall = api.getHotSearchList("", params.getMapNotNull());
        GetHotSearchListResponse listResponse = ResponseConverter.convert(GetHotSearchListResponse.class, hotSearchCall);
        // ResponseConverter may answer null here, so a fresh empty response is returned and
        // callers do not have to check for null.
        if (listResponse == null) {
            return new GetHotSearchListResponse();
        }
        return listResponse;
    }

    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        Call<?> labelCall = api.getLabelList("", params.getMapNotNull());
        GetLabelListResponse listResponse = ResponseConverter.convert(GetLabelListResponse.class, labelCall);
        // Same null guard as getHotSearchList: a missing reply becomes an empty label list.
        if (listResponse == null) {
            return new GetLabelListResponse();
        }
        return listResponse;
    }

    public NewsContentResult fetchRecommendedNews(RecommNewsParams params) {
        // Reads the recommend content list. loadRecommendedNews takes the same params but reads
        // the pinned (is-top) list.
        Call<ResponseBody> recommendCall = api.getRecommendContentList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(recommendCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult loadRecommendedNews(RecommNewsParams params) {
        // Despite its name, this reads the is-top content list; parsing and failure handling match
        // fetchRecommendedNews.
        Call<ResponseBody> topCall = api.getIsTopContentList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(topCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public ADDetailResponse getLiveAdDetail(LiveAdListParams params) {
        // Both ad methods fetch the same JSON url. This one parses a single ad detail, and
        // getLiveAdList parses a list of ads.
        Call<ResponseBody> adBody = api.getAdJson(params.getJsonUrl());
        try {
            return JsonParser.parseAdDetail(adBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new ADDetailResponse();
        }
    }

    public ADListResponse getLiveAdList(LiveAdListParams params) {
        // On an IOException the caller gets an empty ADListResponse rather than null.
        Call<ResponseBody> adBody = api.getAdJson(params.getJsonUrl());
        try {
            return JsonParser.parseAdList(adBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new ADListResponse();
        }
    }

    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params) {
        // Asks for the live chat (IM) request address with the live's parameters.
        Call<?> imAddrCall = api.getIMRequestAddr(params.getMapNotNull());
        return ResponseConverter.convert(ALImAddrResponse.class, imAddrCall);
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        // Keyword search. The reply is read by the same content-list parser as the channel lists,
        // and a failure gives an empty list.
        Call<ResponseBody> searchCall = api.searchContent(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(searchCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public SendGiftResponse sendLiveGift(NewsLiveSendGiftParams params) {
        // Sends a gift to a live and converts the reply into the gift response.
        Call<?> sendBody = api.sendLiveGift(params.getMapNotNull());
        return ResponseConverter.convert(SendGiftResponse.class, sendBody);
    }

    public LiveGiftRewardConfigResponse getLiveGiftRewardConfig(LiveIdParam param) {
        // Reads the gift and reward configuration of one live by its id.
        Call<?> configBody = api.queryGiftRewardConfig(param.getMapNotNull());
        return ResponseConverter.convert(LiveGiftRewardConfigResponse.class, configBody);
    }

    public NewsPraiseBean praiseLive(LiveAddPraiseParams params) {
        // Sends the live praise add request. praiseLiveContent sends the matching delete request
        // with the same params type.
        Call<?> praiseBody = api.addLivePraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, praiseBody);
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        // Reads a live's statistics and converts them into the praise count result.
        Call<?> countBody = api.getLiveStatistics(params.getMapNotNull());
        return ResponseConverter.convert(LivePraiseCountResult.class, countBody);
    }

    public NewsPraiseBean praiseLiveContent(LiveAddPraiseParams params) {
        // Sends the live praise delete request, the counterpart of praiseLive.
        Call<?> praiseBody = api.deleteLivePraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, praiseBody);
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params) {
        // The topic info reply is parsed as a content list. getStyleCardContents also uses this
        // request for style card type 5.
        Call<ResponseBody> infoBody = api.getTopicInfo(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(infoBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getCarouselListByPath(CarouseListParams params) {
        // Carousel from the query request. getCarouselListByPathJson reads the same carousel from
        // a static file.
        Call<ResponseBody> carouselListAll = api.getCarouselList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(carouselListAll.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsCollectBean addCollect(AddCollectParams params) {
        // addCollect and cancelCollect share the NewsCollectBean result and differ only in the
        // collect or delete-collect request.
        Call<?> collectBody = api.collect(params.getMapNotNull());
        return ResponseConverter.convert(NewsCollectBean.class, collectBody);
    }

    public CollectListResult getCollectList(CollectListParams params) {
        // One page of collected content from the news API. getUserCollections reads the member's
        // collection through the user API instead.
        Call<?> collectBody = api.getCollectList(params.getMapNotNull());
        return ResponseConverter.convert(CollectListResult.class, collectBody);
    }

    public NewsCollectBean cancelCollect(CancelCollectParams params) {
        Call<?> collectBody = api.deleteCollect(params.getMapNotNull());
        return ResponseConverter.convert(NewsCollectBean.class, collectBody);
    }

    public NewsContentResult getCarouselListByPathJson(CarouseListParams params) {
        // Reads the carousel from its static JSON path rather than the query request used by
        // getCarouselListByPath.
        Call<ResponseBody> carosuelListJson = api.getCarouselJson(params.getCarouselJsonPath());
        try {
            return JsonParser.parseNewsContent(carosuelListJson.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public LiveCommentListResult getLiveComments(LiveCommentListParams params) {
        // A static JSON path takes priority. Otherwise the page type chooses between the
        // training-centre comment list and the scene comment list, and the scene list also serves
        // a null or unknown page type.
        if (params.isRequestJson()) {
            Call<ResponseBody> liveComments = api.getLiveCommentJson(params.getJsonPath());
            try {
                return JsonParser.parseLiveComments(liveComments.execute());
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveCommentListResult();
            }
        }
        if (LiveCommentListParams.TRAIN_CENTER.equals(params.getPageType())) {
            Call<?> commentListCall = api.getTrainingCommentList(params.getMapNotNull());
            return ResponseConverter.convert(LiveCommentListResult.class, commentListCall);
        }
        Call<?> commentListCall = api.getSceneCommentList(params.getMapNotNull());
        return ResponseConverter.convert(LiveCommentListResult.class, commentListCall);
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        try {
            // Types "8", "9" and "10" are counted on the activity service through a fixed base
            // passed with the call; all other types use the log-based read count. A null type
            // would throw on getType().equals before either request is sent.
            if (params.getType().equals(String.valueOf(8)) || params.getType().equals(String.valueOf(9)) || params.getType().equals(String.valueOf(10))) {
                Call<?> responseCall = api.addBaseReadCountByLog("https://activity.test-media.example/", params.getMapNotNull());

                // The reply is executed but not read. A new CommonResponse is returned after
                // success and after an IOException alike.
                responseCall.execute();
            } else {

                Call<?> responseCall = api.addReadCountByLog(params.getMapNotNull());

                responseCall.execute();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return new CommonResponse();
        }

        return new CommonResponse();
    }

    public AddCommentResponse addComment(AddCommentParams params) {
        // Converts the reply into AddCommentResponse, which the caller reads for the new comment's
        // outcome.
        Call<?> responseCall = api.addComment(params.getMapNotNull());

        return ResponseConverter.convert(AddCommentResponse.class, responseCall);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        // Posts a comment on a live and converts the reply into a plain CommonResponse.
        Call<?> commonResponseCall = api.doLiveComment(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, commonResponseCall);
    }

    public CommonResponse addVisitCount(AddVisitCountParams params) {
        // Counts a visit to a live through the live read-count log request.
        Call<ResponseBody> commonResponseCall = api.addLiveReadCountByLog(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, commonResponseCall);
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        // addShareCount and addPraiseCount share a shape and differ only in the endpoint they
        // report to.
        Call<?> responseCall = api.addShareCount(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, responseCall);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        Call<?> responseCall = api.addPraiseCount(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, responseCall);
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        // Reports a points event for the member and returns the server's points response.
        Call<?> responseCall = api.addIntegralEvent(param.getMapNotNull());
        return ResponseConverter.convert(AddIntegralResponse.class, responseCall);
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        // Reads the advance count using only default common params.
        CommonParams commonParams = new CommonParams();
        Call<?> response = api.getAdvanceCount(commonParams.getMapNotNull());

        return ResponseConverter.convert(GetAdvanceCountResponse.class, response);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        // doAdvance and cancelAdvance share the params and result types and differ only in the
        // request they send.
        Call<?> response = api.doAdvance(params.getMapNotNull());
        return ResponseConverter.convert(DoAdvanceResult.class, response);
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams params) {
        // Reports the first installation through the operation statistics request.
        Call<?> response = api.saveOperationStatistics(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, response);
    }

    public DoAdvanceResult cancelAdvance(DoAdvanceParams params) {
        Call<?> response = api.cancelAdvance(params.getMapNotNull());
        return ResponseConverter.convert(DoAdvanceResult.class, response);
    }

    public LiveReportListResult getLiveReports(LiveReportParams params) {

        // TextUtils.isEmpty treats null and "" alike, so either one selects the query request.
        // Otherwise the static report file is read and parsed, and an IOException gives an empty
        // list.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<?> liveReportListCall = api.getLiveReportList(params.getMapNotNull());
            return ResponseConverter.convert(LiveReportListResult.class, liveReportListCall);
        } else {
            Call<ResponseBody> responseBodyCall = api.getLiveReportJson(params.getJsonPath());
            try {
                return JsonParser.parseLiveReports(responseBodyCall.execute());
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveReportListResult();
            }
        }
    }

    public LiveReportListResult getReports(ReportParams params) {
        // Same shape as getLiveReports, but for reports not tied to a live: the no-live report
        // list request, or the report JSON file when a path is set.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<?> responseBodyCall = api.getNoLiveReportList(params.getMapNotNull());
            return ResponseConverter.convert(LiveReportListResult.class, responseBodyCall);
        }
        Call<ResponseBody> responseCall = api.getReportJson(params.getJsonPath());
        try {
            return JsonParser.parseLiveReports(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new LiveReportListResult();
        }
    }

    public NewsContentResult getAlreadyPraisedVideos(AlreadyPraiseVideoListParams params) {
        // The member's praised videos, parsed as a content list.
        Call<ResponseBody> responseCall = api.getPraiseList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getAudioList(GetAudioListParams params) {
        // Reads audio contents in server sort order and parses them as a content list.
        Call<ResponseBody> audioList = api.getAudioListBySort(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(audioList.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardByParams(NewsStyleCardParams params) {
        // Style cards of a channel by query. getStyleCardByJson reads them from a static file path
        // instead.
        Call<ResponseBody> styleCardListfromSI = api.getStyleCardListByChannelId(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(styleCardListfromSI.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardByJson(NewsStyleCardParams params) {
        // The file path comes from getStyleCardJsonPath, not getJsonPath, so it must be set
        // separately on the params.
        Call<ResponseBody> styleCardListJson = api.getStyleCardJson(params.getStyleCardJsonPath());

        try {
            return JsonParser.parseNewsContent(styleCardListJson.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        // Reads the audio contents around a topic and parses them as a content list.
        Call<ResponseBody> topicAudioAround = api.getTopicAudioContents(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(topicAudioAround.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        // The call built here is replaced by the topic info request when the style card type is 5.
        // Retrofit sends a call only when execute runs, so the replaced call is never sent.
        Call<ResponseBody> styleCardListfromSI = api.getStyleCardContentList(params.getMapNotNull());
        if (params.getStyleCardType() == 5) {
            styleCardListfromSI = api.getTopicInfo(params.getMapNotNull());

        }
        try {
            return JsonParser.parseNewsContent(styleCardListfromSI.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params) {
        // Reads the site channel list named by code and parses it as content. getChannelListByCode
        // uses the same request but converts the reply to a ChannelListResult.
        Call<ResponseBody> collectBody = api.getGetSiteChannelListByCode(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(collectBody.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public RunTypeJsonResponse getRunType() {
        // The run-type file sits under the configured base URL.
        Call<?> responseCall = api.getRunTypeJson(AppThemeInstance.getInstance().getConfig().getBaseUrl() + "json/runType.json");
        RunTypeJsonResponse response = ResponseConverter.convert(RunTypeJsonResponse.class, responseCall);
        // Success is overwritten here: only a run type equal to "high" in any letter case
        // succeeds. "HIGH" passes, while "low" or a missing value, which is null and so not equal,
        // fails.
        response._success = "high".equalsIgnoreCase(response.getRunType());
        return response;
    }

    public OtherSiteResult getOtherSiteConfig(OtherSiteParams params) {
        // The path is the base URL plus /json/config/, the other site's name and /site.sitejson,
        // so a site named X is read from json/config/X/site.sitejson.
        Call<ResponseBody> responseCall = api.getOtherSiteInfo(AppThemeInstance.getInstance().getConfig().getBaseUrl() + "/json/config/" + params.getOtherSite() + "/site.sitejson");
        OtherSiteResult response = ResponseConverter.convert(OtherSiteResult.class, responseCall);
        // A non-null reply is marked successful because the static file carries no status of its
        // own; a null reply is returned as null.
        if (response != null) {
            response.statusOK();
        }
        return response;
    }

    public CommentListResult getFirstComments(GetFirstCommentListParams params) {
        // First-level comments of a content. getChildComments reads the replies under one of them.
        Call<?> responseCall = api.getFirstCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentListResult getChildComments(GetChildCommentListParams params) {
        // Replies under a first-level comment, converted into the same CommentListResult as the
        // first level.
        Call<?> responseCall = api.getChildCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public NewsContentResult getRelatedRecommendList(GetRelatedRecomListParams params) {
        // The UAR params are wrapped in RelatedListParams, and its getMap result is sent rather
        // than the getMapNotNull map used by most methods here.
        Call<ResponseBody> relatedList = api.getRelatedContentList("", new RelatedListParams(params).getMap());
        try {
            return JsonParser.parseNewsContent(relatedList.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRecommendNews(GetNewsRecommmentDataParams params) {
        // Personalised recommendations. The reply is parsed by the ordinary content-list parser,
        // not by parseRecomContent.
        Call<ResponseBody> recommentList = api.getPersonalizedContentList("", params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(recommentList.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public CommentListResult getComments(CommentListParams params) {
        // Five comment-list methods share CommentListParams and CommentListResult and differ only
        // in endpoint: content comments here, then v2, hidden, media-platform hidden and
        // media-platform lists.
        Call<?> responseCall = api.getContentCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentListResult getCommentsForNews(CommentListParams params) {
        // Reads the v2 comment list request.
        Call<?> responseCall = api.getCommentListV2(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentListResult getCommentsPaged(CommentListParams params) {
        // Reads the hidden comment list request.
        Call<?> responseCall = api.getHiddenCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentListResult getCommentPage(CommentListParams params) {
        // Reads the media-platform hidden comment list.
        Call<?> responseCall = api.getMpHiddenCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentListResult getCommentsForArticle(CommentListParams params) {
        // Reads the media-platform comment list.
        Call<?> responseCall = api.getMpCommentList(params.getMapNotNull());
        return ResponseConverter.convert(CommentListResult.class, responseCall);
    }

    public CommentPraiseBean praiseComment(NormalCommentPraiseParams params) {
        // praiseComment and cancelCommentPraise take the same params, so the caller chooses add or
        // delete by method.
        Call<?> responseCall = api.addCommentPraise(params.getMapNotNull());
        return ResponseConverter.convert(CommentPraiseBean.class, responseCall);
    }

    public CommentPraiseBean cancelCommentPraise(NormalCommentPraiseParams params) {
        Call<?> responseCall = api.deleteCommentPraise(params.getMapNotNull());
        return ResponseConverter.convert(CommentPraiseBean.class, responseCall);
    }

    public CommonResponse followMedia(FollowMediaParams params) {
        // followMedia and delFollowMedia share params and differ only in the follow or unfollow
        // request.
        Call<?> responseCall = api.followMedia(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, responseCall);
    }

    public CommonResponse delFollowMedia(FollowMediaParams params) {
        Call<?> responseCall = api.delFollowMedia(params.getMapNotNull());
        return ResponseConverter.convert(CommonResponse.class, responseCall);
    }

    public NewsCollectBean mediaAddCollect(MediaAddCollectParams params) {
        // Collect and uncollect of media-account content share MediaAddCollectParams and the
        // NewsCollectBean result.
        Call<?> responseCall = api.mediaAddCollect(params.getMapNotNull());
        return ResponseConverter.convert(NewsCollectBean.class, responseCall);
    }

    public NewsCollectBean mediaDelCollect(MediaAddCollectParams params) {
        Call<?> responseCall = api.mediaDelCollect(params.getMapNotNull());
        return ResponseConverter.convert(NewsCollectBean.class, responseCall);
    }

    public NewsPraiseBean mediaAddPraise(AddPraiseParams params) {
        // Media-account praise add and delete share AddPraiseParams and the NewsPraiseBean result.
        Call<?> responseCall = api.mediaAddPraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, responseCall);
    }

    public NewsPraiseBean mediaDelPraise(AddPraiseParams params) {
        Call<?> responseCall = api.mediaDelPraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, responseCall);
    }

    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        // Praise of a news content on the server. The local mark is kept separately by addPraise.
        Call<?> responseCall = api.addPraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, responseCall);
    }

    public NewsPraiseBean cancelNewsPraise(NewsAddPraiseParams params) {
        // Sends the content praise deletion, the counterpart of addNewsPraise.
        Call<?> responseCall = api.deleteContentPraise(params.getMapNotNull());
        return ResponseConverter.convert(NewsPraiseBean.class, responseCall);
    }

    public NewsContentResult getCarouselByType(CarouseListParams params) {
        // Reads the shared carousel list selected by the params' type.
        Call<ResponseBody> carosuelByType = api.getShareCarouselList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(carosuelByType.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardItems(NewsStyleCardParams params) {
        // Reads the shared style card list and parses it as contents.
        Call<ResponseBody> leafCards = api.getShareStyleCardList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(leafCards.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRelatedContents(RelatedContentParams contentParams) {
        // Reads the contents related to one content and parses them as a list.
        Call<ResponseBody> body = api.getRelatedContent(contentParams.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public final String fetchRawText(String origin) {
        // Fetches any url through the API's raw request and answers the whole body as text. A
        // non-successful reply or an IOException gives null, which getNewsDetail passes on to the
        // paid-article step.
        Call<ResponseBody> response = api.getBaseUrlRaw(origin);

        try {
            Response<ResponseBody> responseBody = response.execute();
            if (responseBody.isSuccessful()) {
                ResponseBody body = responseBody.body();
                // string() reads the body to the end and closes it, so the body cannot be read a
                // second time.
                return body.string();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public long getStickyVersion() {
        // The version is taken from a content-list reply at a fixed address, and 0 is returned
        // when the request fails with an IOException.
        Call<ResponseBody> body = api.getStickyVersionJson("https://media.county-news.example/json/linkage/stickyVersion.stickyVersionJson");
        try {
            NewsContentResult contentResult = JsonParser.parseNewsContent(body.execute());
            return contentResult.getVersion();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public NewsContentResult getStickyTaskContents() {
        // Reads the sticky task contents from a fixed file. On an IOException the method falls
        // through to an empty result.
        Call<ResponseBody> body = api.getStickyTaskJson("https://media.county-news.example/json/linkage/stickyTask.linkageContentjson");
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params) {
        // Reads the live user signature through the user config request.
        Call<?> response = api.getUserConfig(params.getMapNotNull());
        return ResponseConverter.convert(NewsLiveUserSigBean.class, response);
    }

    public NewsContentResult searchNewsByClassify(ClassifySearchNewsParam params) {
        // Reads the secondary classified search and gives an empty list on an IOException.
        Call<ResponseBody> body = api.searchContentV2Secondary(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public PopNewsBean getPopUpData(PopNewsParams params) {
        // The pop-up file url comes from the params, and a failed read gives an empty PopNewsBean.
        Call<ResponseBody> body = api.getPopNewsJson(params.getJsonUrl());
        try {
            return JsonParser.parsePopNews(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new PopNewsBean();
    }

    public GetArticlesTxtInfoResponse getArticleTxtInfo(GetArticlesTxtInfoParams params){

        // Reads an article's text information and converts it with ResponseConverter.
        Call<?> responseCall = api.getArticlesTxtInfo(params.getMapNotNull());

        return  ResponseConverter.convert(GetArticlesTxtInfoResponse.class, responseCall);
    }

    public NewsContentResult getRecomNewsList(NewsRecommParams newsRecommParams) {

        // Uses getMap rather than getMapNotNull, so empty values are filtered below instead.
        HashMap<String, String> queryParams = newsRecommParams.getMap();
        // Appends the non-empty parameters as a query string.
        StringBuilder sb = new StringBuilder("https://rev.uar.hubpd.com/recom");
        // A null or empty map leaves the base address without a query.
        if (queryParams != null && queryParams.size() > 0) {
            sb.append("?");
            // pairWritten places "&" only between pairs actually written, so skipped empty values
            // leave no stray separator. A map {a=1, b="", c=x} gives ?a=1&c=x, with the order set
            // by HashMap iteration. If every value is empty, the address ends in a lone "?".
            boolean pairWritten = false;
            for (String keyStr : queryParams.keySet()) {
                String valueStr = queryParams.get(keyStr);
                if (!TextUtils.isEmpty(valueStr)) {
                    if (pairWritten) {
                        sb.append("&");
                    }
                    sb.append(keyStr);
                    sb.append("=");
                    sb.append(valueStr);
                    pairWritten = true;
                }
            }
        }

        // The complete address goes to the request, and the reply is read by parseRecomContent
        // rather than parseNewsContent.
        Call<ResponseBody> body = api.getRecomContent(sb.toString());
        try {
            return JsonParser.parseRecomContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult searchLiveByType(SearchLiveTypeParams params) {
        // Searches lives by code and parses the matches as a content list.
        Call<ResponseBody> body = api.searchLiveByCode(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsLiveProgramResponse getLiveProgram(NewsLiveProgramParams params) {
        // Reads the programme currently playing on a channel's live.
        Call<?> response = api.getChannelLivingProgram(params.getMapNotNull());
        return ResponseConverter.convert(NewsLiveProgramResponse.class, response);
    }

    public NewsLiveListResult getLiveList(RequestLiveListParams params) {
        // Reads the live list and converts it with ResponseConverter.
        Call<?> response = api.getAllList(params.getMapNotNull());
        return ResponseConverter.convert(NewsLiveListResult.class, response);
    }

    public NewsContentResult getChannelContents(GetChannelAllContentsParams params) {
        // This method sends the channel-all-contents request, and getChannelAllContents below
        // sends the channel content list request.
        Call<ResponseBody> body = api.getChannelAllContents(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        // Uses the channel content list request, with the same params type as getChannelContents.
        Call<ResponseBody> body = api.getChannelContentList(params.getMapNotNull());
        try {
            return JsonParser.parseNewsContent(body.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    public TimeStampResult getTimeStampFromGateway() {
        // Reads the entry service's time stamp using only base parameters.
        Call<?> timeStampCall = api.getEntryTimestamp(new BaseParam().getMapNotNull());
        return ResponseConverter.convert(TimeStampResult.class, timeStampCall);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        // The entry detail goes to the fixed activity-service base, the same as votes and surveys.
        Call<?> entryCall = api.getEntryDetail("https://activity.test-media.example/", params.getMapNotNull());
        return ResponseConverter.convert(EntryDetailResult.class, entryCall);
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        // Reads the third-party user entry list from a fixed cloud-entry base passed with the
        // call.
        Call<?> entryListCall = api.getThirdUserEntryList("https://cloud-entry.example/", params.getMapNotNull());
        return ResponseConverter.convert(CloudEntryListResult.class, entryListCall);
    }

    /**
     * The member calls go to the user API, not the news API this repository is built on.
     */
    private UserApi userApi() {
        // Each member method calls this to obtain the UserApi from ApiClient rather than using the
        // inherited api field.
        return ApiClient.getInstance().createService(UserApi.class);
    }

    /** Logs in with phone and password. */
    public LoginResult login(LoginParams params) {
        return ResponseConverter.convert(LoginResult.class, userApi().doMLogin(params.getMapNotNull()));
    }

    /** Logs in with phone and SMS code; the server registers an unknown phone. */
    public LoginResult loginByCode(LoginByCodeParams params) {
        return ResponseConverter.convert(LoginResult.class, userApi().doMLoginOrRegis(params.getMapNotNull()));
    }

    /** Asks the server to send a verification code to the phone in the params. */
    public CommonResponse sendCode(SendCodeParams params) {
        // The params object itself is passed, not its map as in the neighbouring methods.
        return ResponseConverter.convert(CommonResponse.class, userApi().sendVerifyCode(params));
    }

    /** Reads the logged-in member's details. */
    public UserInfoBean getUserInfo(UserInfoParams params) {
        return ResponseConverter.convert(UserInfoBean.class, userApi().getUserInfo(params.getMapNotNull()));
    }

    /** Reads the member's account balance. */
    public MyAccountResponse queryMyAccount(MyAccountParams params) {
        return ResponseConverter.convert(MyAccountResponse.class, userApi().queryMyAccount(params.getMapNotNull()));
    }

    /** Logs in with a third-party account. */
    public ThirdLoginResult loginByThirdParty(ThirdLoginParams params) {
        // The third-party login result may need a phone binding; bindPhone and
        // loginByThirdPartyWithPhone cover that step.
        return ResponseConverter.convert(ThirdLoginResult.class, userApi().doMThirdLoginout(params.getMapNotNull()));
    }

    private RtfRepository rtfRepository;
    private PracticeRepository practiceRepository;

    /** The radio and TV requests, made once per repository. */
    public synchronized RtfRepository getRtfRepository() {
        // Built lazily under the instance lock, so concurrent callers share one RtfRepository
        // built on this repository's context.
        if (rtfRepository == null) {
            rtfRepository = new RtfRepository(context);
        }
        return rtfRepository;
    }

    /** The volunteer-practice requests, made once per repository. */
    public synchronized PracticeRepository getPracticeRepository() {
        // Same lazy, locked creation as getRtfRepository, for the practice requests.
        if (practiceRepository == null) {
            practiceRepository = new PracticeRepository(context);
        }
        return practiceRepository;
    }

    /** Creates a user-shot record. */
    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        // Creating the record comes before the file is uploaded and published; the caller drives
        // that order through the methods below.
        return ResponseConverter.convert(CreatPaipaiResponse.class, api.createPaipai(params.getMapNotNull()));
    }

    /** The processing state of an uploaded user-shot file. */
    public ALImputFileInfoResponse getImputFileInfo(GetALFileInfoParams params) {
        return ResponseConverter.convert(ALImputFileInfoResponse.class, api.getInputFileInfo(params.getMapNotNull()));
    }

    /** The member's own user shots, one page; empty when the request fails. */
    public NewsContentResult getMyPaipaiList(GetMyPaipaiParams params) {
        try {
            // An IOException gives an empty list rather than null.
            return JsonParser.parseNewsContent(api.getMyPaipaiList(params.getMapNotNull()).execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /** Registers uploaded media with the media service. */
    public MediaUploadResponse uploadMedia(UploadFileParams params) {
        // uploadMedia and uploadMediaFile take the same params but send different requests and
        // return different result types.
        return ResponseConverter.convert(MediaUploadResponse.class, api.uploadMedia(params.getMapNotNull()));
    }

    /** Registers an uploaded file as a user shot's input. */
    public InputFileResponse uploadMediaFile(UploadFileParams params) {
        return ResponseConverter.convert(InputFileResponse.class, api.uploadInputFile(params.getMapNotNull()));
    }

    /** Publishes a user shot. */
    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        // Publishes a user shot and returns a plain CommonResponse.
        return ResponseConverter.convert(CommonResponse.class, api.publishPaipai(params.getMapNotNull()));
    }

    /** Adds a comment to a media account's content. */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        // The media comment calls use the news api, not userApi.
        return ResponseConverter.convert(CommonResponse.class, api.addMediaComment(params.getMapNotNull()));
    }

    /** One page of the comments of a media account's content. */
    public MediaCommentResult getMediaCommentList(RequestMCommentListParams params) {
        return ResponseConverter.convert(MediaCommentResult.class, api.getMediaCommentList(params.getMapNotNull()));
    }

    /** One content of a media account. */
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        return ResponseConverter.convert(MediaBean.class, api.getMediaContentDetail(params.getMapNotNull()));
    }

    /** One page of the member's collected news. */
    public CollectionResponse getUserCollections(CollectListParams params) {
        // The news and media-account collections come from two separate user API requests with the
        // same params type.
        return ResponseConverter.convert(CollectionResponse.class, userApi().getCollectList(params.getMapNotNull()));
    }

    /** One page of the member's collected media-account contents. */
    public CollectionMediaResponse getUserMediaCollections(CollectListParams params) {
        return ResponseConverter.convert(CollectionMediaResponse.class, userApi().getMyCollectContentList(params.getMapNotNull()));
    }

    /** Removes collected news (ids comma separated) from the member's collection. */
    public CommonResponse deleteUserCollection(CancelCollectParams params) {
        // The ids go in the params as one comma-separated value, so several items are removed in
        // one request.
        return ResponseConverter.convert(CommonResponse.class, userApi().deleteCollect(params.getMapNotNull()));
    }

    /** Removes a collected media-account content from the member's collection. */
    public CommonResponse deleteUserMediaCollection(MediaAddCollectParams params) {
        return ResponseConverter.convert(CommonResponse.class, userApi().delCollect(params.getMapNotNull()));
    }

    /** One page of the member's own comments on news. */
    public CommentListResult getMyComments(MyCommentsParams params) {
        // The member's news comments and media-account comments use different user API requests
        // and result types.
        return ResponseConverter.convert(CommentListResult.class, userApi().getMyCommentList(params.getMapNotNull()));
    }

    /** One page of the member's own comments on media-account contents. */
    public MyMediaComment getMyMediaComments(CommentListParams params) {
        return ResponseConverter.convert(MyMediaComment.class, userApi().getMyMediaCommentList(params.getMapNotNull()));
    }

    /** The member's exam details. */
    public ExamDetailBean getExamDetails(ExamParams params) {
        return ResponseConverter.convert(ExamDetailBean.class, userApi().getExamDetails(params.getMapNotNull()));
    }

    /** Today's points tasks. */
    public IntegralDaysTaskResponse getIntegralDaysTask() {
        // Sent with base parameters only.
        return ResponseConverter.convert(IntegralDaysTaskResponse.class, userApi().getIntegralDaysTask(new BaseParam().getMapNotNull()));
    }

    /** Saves the member's profile. */
    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return ResponseConverter.convert(CommonResponse.class, userApi().updateInfo(params.getMapNotNull()));
    }

    /** Signs the member out on the server. */
    public CommonResponse loginOut() {
        // Only the server side is signed out here; nothing local is cleared by this method.
        return ResponseConverter.convert(CommonResponse.class, userApi().userSignOut(new BaseParam().getMapNotNull()));
    }

    /**
     * Uploads a new avatar: the file as the "file" part of a multipart form that also carries the
     * request's parameters.
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        // Each non-null parameter becomes a text part of the form, so the upload carries the same
        // fields a query would.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (java.util.Map.Entry<String, String> e : params.getMapNotNull().entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        if (params.getFile() != null) {
            // The media type is "image/" plus the params' file type, so "png" gives image/png.
            // With no file, the form carries only the parameters.
            form.addFormDataPart("file", params.getFile().getName(),
                    RequestBody.create(params.getFile(), MediaType.parse("image/" + params.getFileType())));
        }
        return ResponseConverter.convert(UploadHeadImgResult.class, userApi().uploadFile(form.build()));
    }

    /** The page where a media account authorises WeChat payouts. */
    public AuthorityUrlResponse getAuthorityUrl(AccountSettingParams params) {
        return ResponseConverter.convert(AuthorityUrlResponse.class, userApi().getAuthorityUrl(params.getMapNotNull()));
    }

    /** One page of the member's prizes. */
    public PrizeListResponse getPrizeList(PrizeListParam params) {
        return ResponseConverter.convert(PrizeListResponse.class, userApi().getPrizeList(params.getMapNotNull()));
    }

    /** Binds the member's phone to the prize account. */
    public CommonResponse bindPrizePhone(PrizeListParam params) {
        return ResponseConverter.convert(CommonResponse.class, userApi().bindPrizePhone(params.getMapNotNull()));
    }

    /** Whether the phone belongs to another account, which binding would merge. */
    public IsNeedMergeResult isNeedMerge(IsNeedMergeParams params) {
        return ResponseConverter.convert(IsNeedMergeResult.class, userApi().doMergeBindCheck(params.getMapNotNull()));
    }

    /** Binds a phone to the (third-party) account, merging an account that already has it. */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        // Use isNeedMerge first to learn whether binding this phone would merge another account.
        return ResponseConverter.convert(BindPhoneResult.class, userApi().doMergeBindPhone(params.getMapNotNull()));
    }

    /** Moves the account to a new phone. */
    public CommonResponse changePhone(ChangePhoneParams params) {
        return ResponseConverter.convert(CommonResponse.class, userApi().changePhone(params.getMapNotNull()));
    }

    /** Sends the verification code for binding a phone after a third-party login. */
    public CommonResponse sendAuthCode(SendCodeParams params) {
        return ResponseConverter.convert(CommonResponse.class, userApi().sendAuthCode(params.getMapNotNull()));
    }

    /** Third-party login of an account that gives its phone. */
    public ThirdLoginResult loginByThirdPartyWithPhone(ThirdLoginParams params) {
        return ResponseConverter.convert(ThirdLoginResult.class, userApi().doMThirdLoginoutWithPhone(params.getMapNotNull()));
    }

    /** One page of the news tips the member has sent. */
    public MyBurstResult getMyBursts(MyBurstParams params) {
        return ResponseConverter.convert(MyBurstResult.class, userApi().getMyBurstList(params.getMapNotNull()));
    }

    /** Deletes one of the member's user shots. */
    public CommonResponse deletePaipai(MediaContentDetailParams params) {
        // Deleting a user shot uses the news api, while the other member calls go through userApi.
        return ResponseConverter.convert(CommonResponse.class, api.deletePaipai(params.getMapNotNull()));
    }

    /**
     * The area list of the media-account forms: the file is a bare array of provinces. A failed
     * read is an empty, failed list.
     */
    public AreaListBean getAreaList() {
        // Starts empty, so every path returns an object whose status reports the outcome.
        AreaListBean areas = new AreaListBean();
        try {
            Response<ResponseBody> response = api.getAreaList().execute();
            if (response.isSuccessful() && response.body() != null) {
                // The body is parsed by Gson straight into a List of AreaBean, because the file is
                // a bare array, and then the list is marked successful.
                areas.setAreas(new com.google.gson.Gson().fromJson(response.body().string(),
                        new com.google.gson.reflect.TypeToken<List<AreaBean>>() {
                        }.getType()));
                areas.statusOK();
            } else {
                // A non-successful or bodiless reply is marked failed and keeps the HTTP code for
                // the caller.
                areas.statusError();
                areas._responseCode = response.code();
            }
        } catch (IOException | com.google.gson.JsonParseException e) {
            // A read failure and malformed JSON are treated alike: the list is marked failed and
            // the exception message is kept.
            areas.statusError();
            areas._response = e.getMessage();
        }
        return areas;
    }

    /** Whether the phone already has a media account. */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        return ResponseConverter.convert(CheckRegisterResponse.class, api.checkMediaRegister(params.getMapNotNull()));
    }

    /** Sends the verification code of a media-account application. */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params) {
        return ResponseConverter.convert(CommonResponse.class, api.sendMediaAuthCode(params.getMapNotNull()));
    }

    /** Uploads a media account's icon (or an ID or licence photo) and answers its address. */
    public UploadHeadImgResult uploadMediaIcon(UploadMissiveParams params) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Same form layout as uploadHeadImg, with the same upload request.
        for (java.util.Map.Entry<String, String> e : params.getMapNotNull().entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        if (params.getFile() != null) {
            form.addFormDataPart("file", params.getFile().getName(),
                    RequestBody.create(params.getFile(), MediaType.parse("image/*")));
        }
        return ResponseConverter.convert(UploadHeadImgResult.class, userApi().uploadFile(form.build()));
    }

    /** A media account's profile. */
    public MediaBean getMediaInfo(GetMediaInfoParams params) {
        return ResponseConverter.convert(MediaBean.class, api.getMediaInfo(params.getMapNotNull()));
    }

    /** The channels of a site (or media account) named by its code. */
    public ChannelListResult getChannelListByCode(ChannelListParams params) {
        // Converts the site channel list reply into channels, while getNewsBySiteCode reads the
        // same request as contents.
        return ResponseConverter.convert(ChannelListResult.class, api.getGetSiteChannelListByCode(params.getMapNotNull()));
    }

    /** One page of the private letters sent to a media account. */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        return ResponseConverter.convert(QueryMessageByMediaBean.class, api.queryMessageByMedia(params.getMapNotNull()));
    }

    /** Media accounts whose name holds the keyword. */
    public SubscribeRecommendListResult searchMedia(SearchMediaItemParams params) {
        return ResponseConverter.convert(SubscribeRecommendListResult.class, api.searchMedia(params.getMapNotNull()));
    }

    /** Subscribes the member to an activity's reminder. */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        return ResponseConverter.convert(CommonResponse.class, api.subscribeActivity(params.getMapNotNull()));
    }

    /** Cancels the member's reminder of an activity. */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return ResponseConverter.convert(CommonResponse.class, api.unsubscribeActivity(params.getMapNotNull()));
    }

    /** One channel's details. */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        return ResponseConverter.convert(ChannelInfoResponse.class, api.getChannelInfo(params.getMapNotNull()));
    }

    /** One page of the politics service's common questions. */
    public GetContentListResponse getPoliticsQuestions(GetContentListParams params) {
        // Reads one page of the politics service's common questions with the list params.
        return ResponseConverter.convert(GetContentListResponse.class, api.getPoliticsQuestionList(params.getMapNotNull()));
    }

    /**
     * A topic's detail file: the topic, its carousel and a page of its contents. The page asked
     * for is kept on the answer when the file names none.
     */
    public TopicDetailJsonResponse getTopicDetailJson(TopicArticleParams params) {
        TopicDetailJsonResponse result = ResponseConverter.convert(TopicDetailJsonResponse.class,
                api.getTopicJson(params.getDetailJsonPath()));
        // Runs only when the converter already reports success with status 0.
        if (result._success && result.status == 0) {
            // A static file carries no status: read as it is, it is a success.
            result.statusOK();
        }
        // When the file gives no page number (0), the requested one is used, so asking for page 2
        // of such a file answers page 2 and the caller's paging moves on.
        if (result.getPageNum() == 0) {
            result.setPageNum(params.getPageNum());
        }
        return result;
    }

    /** The contents of one group of a topic, from the group's file. */
    public NewsContentResult getTopicChannelList(TopicChildrenArticleParams params) {
        try {
            // Uses the same getTopicJson request as the topic detail, but with the group's file
            // path and the content-list parser.
            return JsonParser.parseNewsContent(api.getTopicJson(params.getGroupJsonPath()).execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }
}
