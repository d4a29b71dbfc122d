/*
 * Holds the route path strings for the app's screens, fragments and services as one flat set of
 * public static final String fields set from literals, with no methods, no instance state and
 * nothing mutable. Every value starts with a slash and a first segment such as main, news, me,
 * subscribe or rft, followed by one or more further segments that most often end in a class-style
 * name. Any code can read these fields without an instance of the class. Two keys are the same
 * only when every character matches, case included, as with any Java String. The field names
 * follow the path text only loosely.
 */
package app.api2;

/**
 * app路由路径参数
 */
public class RoutePaths {

    /**
     * Each field here is a compile-time constant, a static final String set from a literal, so
     * javac copies the text into every class that reads it; a changed value reaches a reader only
     * after that reader is recompiled. Where a name follows its path, it is the segments run
     * together in camel case: /me/activity/account/CashExpendListActivity gives
     * meActivityAccountCashExpendListActivity.
     */
    public static final String meMyEntryActivity = "/me/MyEntryActivity";
    public static final String meHistoryActivity = "/me/HistoryActivity";
    public static final String meActivityAccountCashExpendListActivity = "/me/activity/account/CashExpendListActivity";

    /**
     * 首页
     */
    public static final String mainMain = "/main/main";
    /**
     * The mainMain value /main/main and /main/MainFragment share only the /main segment; their
     * second segments differ in case and length, so the two strings are never equal and stay
     * separate keys.
     */
    public static final String mainMainFragment = "/main/MainFragment";
    /**
     * 主页中各个频道
     */
    public static final String mainMainCanKaoFragment = "/main/MainCanKaoFragment";
    /**
     * The channel paths all sit directly under /main, and each field name is main followed by the
     * last segment, which itself begins with Main: MainCQLJFragment under /main gives
     * mainMainCQLJFragment. The letters between Main and Fragment are kept exactly as written,
     * case included, because the path text is the key.
     */
    public static final String mainMainCQLJFragment = "/main/MainCQLJFragment";
    public static final String mainMainJiaXiuFragment = "/main/MainJiaXiuFragment";
    public static final String mainMainEerDuoSiFragment = "/main/MainEerDuoSiFragment";
    public static final String mainMainYiWuFragment = "/main/MainYiWuFragment";
    public static final String mainMainNTHFragment = "/main/MainNTHFragment";
    /**
     * Unlike the single-level channel paths around it, this value has three segments,
     * /main/fragment/ChildChannelFragment, and the extra segment shows in the field name too. A
     * prefix test for /main/fragment/ matches this entry but not /main/LinkChannelFragment or
     * /main/EmptyChannelFragment.
     */
    public static final String mainFragmentChildChannelFragment = "/main/fragment/ChildChannelFragment";
    public static final String mainLinkChannelFragment = "/main/LinkChannelFragment";
    public static final String mainEmptyChannelFragment = "/main/EmptyChannelFragment";
    /**
     * The url entries differ in case as well as text: mainUrl holds the all-lowercase /main/url,
     * and mainTbsReaderUrl holds /main/TbsReaderurl, whose value ends in a lowercase url although
     * the field name ends in Url. Matching goes by the value, so refer to the constant rather than
     * retyping the string.
     */
    public static final String mainUrlFragment = "/main/UrlFragment";
    public static final String mainUrl = "/main/url";
    public static final String mainTbsReaderUrl = "/main/TbsReaderurl";
    /**
     * The short video block mixes first-letter case in its last segments: /main/shortVideoFragment
     * and /main/shortVideoSingleDetail start lowercase, while NewsShortVideoFragment and the
     * entries below start uppercase. shortVideoSingleDetail also ends without a Fragment or
     * Activity suffix. Normalising any of this would change which strings are equal.
     */
    public static final String mainNewsShortVideoFragment = "/main/NewsShortVideoFragment";
    public static final String mainShortVideoFragment = "/main/shortVideoFragment";
    public static final String mainShortVideoSingleDetail = "/main/shortVideoSingleDetail";
    public static final String mainVerticalShortVideoFragment = "/main/VerticalShortVideoFragment";
    public static final String mainShortVideoDetailActivity = "/main/ShortVideoDetailActivity";
    public static final String mainShortVideoChannelHomeActivity = "/main/ShortVideoChannelHomeActivity";
    public static final String mainShortVideoListFragment = "/main/ShortVideoListFragment";
    public static final String mainShortVideoFullscreenFragment = "/main/ShortVideoFullscreenFragment";
    public static final String mainAlreadyPraiseVideoActivity = "/main/AlreadyPraiseVideoActivity";
    public static final String mainPaperFragment = "/main/paperFragment";
    public static final String mainSearchActivity = "/main/searchActivity";
    public static final String mainLjSearchActivity = "/main/ljSearchActivity";
    public static final String mainHotSearchActivity = "/main/HotSearchActivity";
    public static final String mainStyleCardMoreActivity = "/main/styleCardMoreActivity";
    public static final String mainSelectChannelActivity = "/main/selectChannelActivity";
    public static final String mainSelectLocationActivity = "/main/selectLocationActivity";
    public static final String mainNewsActivity = "/main/NewsActivity";
    public static final String mainBasicFunctionsActivity = "/main/BasicFunctionsActivity";
    public static final String mainElderEditionMainActivity = "/main/ElderEditionMainActivity";
    public static final String mainServiceContentFragment = "/main/ServiceContentFragment";
    public static final String mainLivelihoodTrainFragment = "/main/LivelihoodTrainFragment";
    public static final String mainSmallWishFragment = "/main/SmallWishFragment";
    public static final String mainJobFragment = "/main/JobFragment";
    public static final String mainSmartCommunityFragment = "/main/SmartCommunityFragment";
    /**
     * The substation entries come as Fragment and Activity pairs that share a stem,
     * SubstationDetail and Substation. Only the suffix tells each pair apart, so choosing the
     * Activity or the Fragment constant means choosing between two different keys.
     */
    public static final String mainSubstationDetailFragment = "/main/SubstationDetailFragment";
    public static final String mainSubstationDetailActivity = "/main/SubstationDetailActivity";
    public static final String mainSubstationActivity = "/main/SubstationActivity";
    public static final String mainSubstationFragment = "/main/SubstationFragment";
    public static final String mainSmartRobotActivity = "/main/SmartRobotActivity";
    public static final String mainFlyCardActivity = "/main/FlyCardActivity";

    /**
     * 文章和直播页
     */
    public static final String newsFragmentNewsFragment = "/news/fragment/NewsFragment";
    public static final String newsFragmentFirstNewsFragment = "/news/fragment/FirstNewsFragment";//第一头条
    public static final String newsFragmentFirstFocusFragment = "/news/fragment/FirstFocusFragment";//第一聚焦
    /**
     * These four live entries share one label but are four distinct strings under /news/fragment/:
     * liveFragment and liveNewFragment start lowercase, and LiveOnListFragment and
     * LiveNewOnListFragment start uppercase. The newsLiveFragment value /news/liveFragment lacks
     * the fragment segment, so it never equals /news/fragment/liveFragment.
     */
    public static final String newsFragmentLiveFragment = "/news/fragment/liveFragment";//直播
    public static final String newsFragmentLiveNewFragment = "/news/fragment/liveNewFragment";//直播
    public static final String newsFragmentLiveOnListFragment = "/news/fragment/LiveOnListFragment";//直播
    public static final String newsFragmentLiveNewOnListFragment = "/news/fragment/LiveNewOnListFragment";//直播界面
    /**
     * The value is /news/NonPublicFragment, with no fragment segment, although the field name
     * begins with newsFragment like its neighbours. Any code that builds or tests these paths by
     * the /news/fragment/ prefix would leave this one out.
     */
    public static final String newsFragmentNonPublicFragment = "/news/NonPublicFragment";//非公经济人士新闻
    public static final String newsFragmentGAffairsNewsFragment = "/news/fragment/GAffairsNewsFragment";//党务
    public static final String newsFragmentCqljPolicyFragment = "/news/fragment/CqljPolicyFragment";
    public static final String newsFragmentLocalFragment = "/news/fragment/LocalFragment";//身边
    public static final String newsFragmentCustomRatioNewsFragment = "/news/fragment/CustomRatioNewsFragment";//自定义比例
    public static final String newsFragmentHuTuNewsFragment = "/news/fragment/HuTuNewsFragment";
    public static final String newsFragmentZZGYAskPoliticsFragment = "/news/fragment/ZZGYAskPoliticsFragment";
    public static final String newsFragmentRecommendNewsFragment = "/news/fragment/RecommendNewsFragment";
    public static final String newsFragmentLabelNewsFragment = "/news/fragment/LabelNewsFragment";
    public static final String newsFragmentTwentyFourHoursFragment = "/news/fragment/TwentyFourHoursFragment";
    /**
     * From here the news values drop the fragment segment and sit directly under /news, with field
     * names made of news plus a short form of the last segment. For example, newsAdDetail stops at
     * AdDetail while its value ends in AdDetailActivity.
     */
    public static final String newsAdDetail = "/news/AdDetailActivity";//广告文本详情
    public static final String newsNewsDetailFragment = "/news/NewsDetailFragment";//新闻详情页
    public static final String newsJiaXiuGuiYangHotDetailActivity = "/news/JiaXiuGuiYangHotDetailActivity";//新闻详情页
    public static final String newsEntryDetailFragment = "/news/EntryDetailFragment";
    public static final String newsVoteDetailFragment = "/news/VoteDetailFragment";//投票详情页
    public static final String newsVideoFragment = "/news/videoFragment";//视频详情页
    public static final String newsPhotoDetailFragment = "/news/PhotoDetailFragment";//图文详情页
    public static final String newsWebLiveDetailFragment = "/news/WebLiveDetailFragment";
    public static final String newsSurveyDetailFragment = "/news/SurveyDetailFragment";
    public static final String newsTopicFragment = "/news/topicFragment";
    public static final String newsTopicListFragment = "/news/topicListFragment";
    public static final String newsLiveFragment = "/news/liveFragment";
    public static final String newsLiveNewSearchFragment = "/news/LiveNewSearchFragment";
    public static final String newsLabelEerDuoSiFragment = "/news/LabelEerDuoSiFragment";
    public static final String newsTuijianFragment = "/news/TuijianFragment";
    /**
     * This value's first segment is new, not news, giving /new/PartyFragment. No other value in
     * the class starts with /new/, and a filter keyed on /news/ does not include it.
     */
    public static final String newPartyFragment = "/new/PartyFragment";
    /**
     * These entries use /news/activity/ as a three-level prefix, matching the /news/fragment/
     * block. The Live, LiveNew, LiveSlow and LiveSlowNew screens each have a separate Activity
     * key. CqljPolicyActivity pairs with /news/fragment/CqljPolicyFragment listed among the
     * fragments.
     */
    public static final String newsActivityLiveOnListActivity = "/news/activity/LiveOnListActivity";//直播列表
    public static final String newsActivityLivePreviewActivity = "/news/activity/LivePreviewActivity";//预约
    public static final String newsActivityLiveNewOnListActivity = "/news/activity/LiveNewOnListActivity";//直播列表
    public static final String newsActivityLiveNewPreviewActivity = "/news/activity/LiveNewPreviewActivity";//预约
    public static final String newsActivityLiveSlowActivity = "/news/activity/LiveSlowActivity";//慢直播
    public static final String newsActivityLiveSlowNewActivity = "/news/activity/LiveSlowNewActivity";//慢直播
    public static final String newsActivityCqljPolicyActivity = "/news/activity/CqljPolicyActivity";

    /**
     * From here the field names are short labels that do not spell out the path: webDetail holds
     * /news/webDetail and audioDetail holds /news/AudioDetail. A name alone does not reliably show
     * a value's prefix or case, so read the value before relying on where a path sits.
     */
    public static final String webDetail = "/news/webDetail";//文章详情界面
    public static final String videoDetail = "/news/videoDetail";//视频播放页面
    public static final String videoSingleDetail = "/news/videoSingleDetail";
    public static final String photoDetail = "/news/photoDetail";//图集播放页面
    public static final String voteDetail = "/news/voteDetail";//投票界面
    public static final String liveDetail = "/news/liveDetail";//直播详情
    public static final String ljLiveDetail = "/news/ljLiveDetail";
    public static final String changeChannel = "/news/changeChannel";//编辑频道页
    public static final String commentDetail = "/news/CommentDetail";//评论详情页
    public static final String audioDetail = "/news/AudioDetail";//音频详情页
    /**
     * mainVideo holds /news/VideoListDark. Despite the name, its value is under /news, not /main.
     */
    public static final String mainVideo = "/news/VideoListDark";
    public static final String otherSitePay = "/news/OherSitePayActivity";//第三方支付页面
    /**
     * Topic keys come in several shapes. topicDetail and topicChannelList hold short lowercase
     * segments, while TopicDetailActivity, TopicDetailBActivity and the channel fragments end in
     * class-style names. topicWithChannel2Fragment holds /news/TopicDetailWithChannel2Fragment,
     * which has more words than its field name.
     */
    public static final String topicDetail = "/news/topicDetail";//专题
    public static final String topicDetailActivity = "/news/TopicDetailActivity";//专题
    public static final String topicDetailWithChannelFragment = "/news/TopicDetailWithChannelFragment";//带频道
    public static final String topicDetailWithoutChannelFragment = "/news/TopicDetailWithoutChannelFragment";//无频道
    public static final String topicBWithoutChannelFragment = "/news/TopicBWithoutChannelFragment";
    public static final String topicBChannelFragment = "/news/TopicBChannelFragment";
    public static final String topicWithChannel2Fragment = "/news/TopicDetailWithChannel2Fragment";//带频道
    public static final String topicDetailBActivity = "/news/TopicDetailBActivity";
    public static final String topicChannelList = "/news/topicChannelList";//专题频道列表
    public static final String topicChannelListFragment = "/news/topicChannelListFragment";//专题频道列表
    public static final String liveNotice = "/news/liveNotice";//直播预告
    public static final String liveChat = "/news/LiveChatFragment";//在线直播评论(聊天室)
    public static final String liveReprotPicture = "/news/LiveReportPictureActivity";//直播间图片上传
    public static final String newsCommentsList = "/news/NewsCommentsActivity";//新闻评论
    public static final String commentsDetail = "/news/NewsCommentDetailActivity";//新闻评论
    public static final String newsFlashList = "/news/NewsFlashActivity";//新闻快讯
    public static final String newsFlashMoreList = "/news/NewsFlashMoreActivity";//新闻快讯
    /**
     * Unlike the /news values around them, labelNewsList holds /main/LabelNewsActivity and
     * questionDetail holds /subscribe/QuestionDetailActivity. By value they belong with the main
     * and subscribe paths, though they are declared here.
     */
    public static final String labelNewsList = "/main/LabelNewsActivity";//栏目下的内容列表
    public static final String questionDetail = "/subscribe/QuestionDetailActivity";//问答详情界面
    /**
     * newsRetractionDetail holds /news/ShieldFragment. The field name and the value share no word,
     * so a text search for one will not turn up the other.
     */
    public static final String newsRetractionDetail = "/news/ShieldFragment";//新闻撤稿
    public static final String vrVideo = "/news/VRVideoActivity";//vr视频
    public static final String newsChannelActivity = "/news/NewsChannelActivity";//编辑频道列表
    /**
     * This value, /main/LiveReportActivity, sits under /main, while the liveReprotPicture value,
     * /news/LiveReportPictureActivity, sits under /news. The two fields are named alike, but their
     * values have different first segments.
     */
    public static final String liveReprotActivity = "/main/LiveReportActivity";

    /**
     * subscribe模块
     */
    public static final String subscribePaiFragment = "/subscribe/PaiFragment";//拍
    /**
     * Subscribe values split between /subscribe/fragment/, used by most fragments in this block,
     * and the bare /subscribe/ prefix. The last entry of the block,
     * subscribeFragmentJiaXiuMediaFragment, holds /subscribe/JiaXiuMediaFragment without the
     * fragment segment despite its name.
     */
    public static final String subscribeFragmentPaiSearchFragment = "/subscribe/fragment/PaiSearchFragment";//搜索
    public static final String subscribePaiSearchSearchActivity = "/subscribe/PaiSearchSearchActivity";//搜索
    public static final String subscribeFragmentMediaNewsDetailFragment = "/subscribe/fragment/MediaNewsDetailFragment";
    public static final String subscribeFragmentMediaNewsListFragment = "/subscribe/fragment/MediaNewsListFragment";
    public static final String subscribeFragmentJiaXiuMediaNewsFragment = "/subscribe/fragment/JiaXiuMediaNewsFragment";
    public static final String subscribeFragmentSubcribeMeidaFragment = "/subscribe/fragment/SubcribeMeidaFragment";
    public static final String subscribeFragmentServicePrivateLettersFragment = "/subscribe/fragment/ServicePrivateLettersFragment";
    public static final String subscribeFragmentRecommendListFragment = "/subscribe/fragment/RecommendListFragment";//推荐列表
    public static final String subscribeFragmentSubscribeNewsFragment = "/subscribe/fragment/SubscribeNewsFragment";
    public static final String subscribeFragmentQueryQuestionByMediaFragment = "/subscribe/fragment/QueryQuestionByMediaFragment";
    public static final String subscribeFragmentSubscribeListFragment = "/subscribe/fragment/SubscribeListFragment";
    public static final String subscribeFragmentSpecialListFragment = "/subscribe/fragment/SpecialListFragment";//专题新闻
    public static final String subscribeFragmentGuiYangPlusFragment = "/subscribe/fragment/GuiYangPlusFragment";
    public static final String subscribeFragmentJiaXiuMediaFragment = "/subscribe/JiaXiuMediaFragment";

    /**
     * shortVideoActivity and subscribeVideoDetailActivity sit under /subscribe and start their
     * last segments in lowercase. Even where the words overlap with the short video paths under
     * /main, none of these strings are equal to those.
     */
    public static final String shortVideoActivity = "/subscribe/shortVideoActivity";//短视频列表
    public static final String subscribeVideoDetailActivity = "/subscribe/videoDetailActivity";
    public static final String subscribeInputQuestionActivity = "/subscribe/InputQuestionActivity";//立即提问
    public static final String subscribeReplyQuestionActivity = "/subscribe/ReplyQuestionActivity";//回复问题
    public static final String subscribeSubsSearchActivity = "/subscribe/SubsSearchActivity";
    public static final String subscribeSubscribeMoreActivity = "/subscribe/subscribeMoreActivity";
    /**
     * subscribeMediaList holds /subscribe/subscribeFragment and subscribeMediaSearchList holds
     * /subscribe/subscribeSearchFragment, so the names say list while the values name fragments.
     * subscribeMediaFollowList likewise holds an Activity path.
     */
    public static final String subscribeMediaList = "/subscribe/subscribeFragment";//全部服务号
    public static final String subscribeMediaSearchList = "/subscribe/subscribeSearchFragment";//服务号搜索
    public static final String subscribeMediaFollowList = "/subscribe/mediaFollowActivity";//关注的服务号列表
    public static final String subscribeMediaFragment = "/subscribe/mediaFragment";//媒体Fragment
    public static final String subscribeWebDetailRecommendList = "/subscribe/webDetailRecommendList";//文章列表
    public static final String subscribeMediaChooseActivity = "/subscribe/MediaChooseActivity";//媒体选择器
    public static final String subscribeMediaContentDetail = "/subscribe/contentDetailActivity";//媒体Detail
    public static final String subscribeMediaCommentsDetailList = "/subscribe/MCommentsActivity";
    public static final String subscribeMediaCommentDetail = "/subscribe/MCommentsDetailActivity";//媒体评论Detail
    public static final String subscribeMediaCommentDetailActivity = "/subscribe/MediaCommentDetailActivity";
    public static final String subscribePrivateLettersDetailActivity = "/subscribe/PrivateLettersDetailActivity";//私信详情
    public static final String subscribeSendAndReplyMsgActivity = "/subscribe/SendAndReplyMsgActivity";
    public static final String subscribeMyPaiList = "/subscribe/MyPaiListActivity";//已经拍过的视频列表
    public static final String subscribeMediaDetail = "/subscribe/MediaDetailActivity";//媒体详情
    public static final String subscribeMediaShortVideoActivity="/subscribe/MediaShortVideoListActivity";//媒体投稿二级列表
    /**
     * This value ends in MediaLiveNewsListFragment although the field name ends in Activity, and
     * subscribeMediaCollectDetailActivity holds StyleCardMediaActivity. In this block the value's
     * last segment, not the field name, is the text that has to match.
     */
    public static final String subscribeMediaLiveNewsActivity="/subscribe/MediaLiveNewsListFragment";//媒体投稿二级列表
    public static final String subscribeMediaCollectDetailActivity="/subscribe/StyleCardMediaActivity";//媒体卡片
    public static final String subscribeAddPaiActivity="/subscribe/PaiPublishActivity";
    public static final String subscribePaiPreviewActivity="/subscribe/PaiPreviewActivity";
    public static final String subscribeMediaVerticalVideoActivity="/subscribe/MediaVerticalVideoActivity";
    public static final String subscribeJiaXiuXCLiveFragment="/subscribe/XCLiveFragment";

    /**
     * 开发接口
     */
    public static final String qiyukfKFService = "/qiyukf/KFService";
    /**
     * Service keys such as this one put service as a middle segment,
     * /onelogin/service/OneLoginService, as do the rtc_ali, reporter_connect and core keys. Their
     * field names follow the values only partly, for example onepointLogin for /onelogin and
     * rftAli for /rtc_ali.
     */
    public static final String onepointLoginServiceOneLoginService = "/onelogin/service/OneLoginService";
    public static final String rftAliServiceAliRtcService = "/rtc_ali/service/AliRtcService";
    public static final String reporterConnectServiceReporterConnectService = "/reporter_connect/service/ReporterConnectService";
    public static final String collaborativeCollaborativeActivity = "/collaborative/CollaborativeActivity";//协同写作
    /**
     * materialActivityChooseActivity holds /material/ActivityChooseActivity. The word Activity
     * after material in the name comes from the last segment, not from an activity path level. It
     * sits among the collaborative keys, but its first segment matches the material keys declared
     * with the civilization block.
     */
    public static final String materialActivityChooseActivity = "/material/ActivityChooseActivity";
    public static final String collaborativeChatSingleActivity = "/collaborative/ChatSingleActivity";//单聊页面选择
    public static final String collaborativeChatGroupActivity = "/collaborative/ChatGroupActivity";//群聊页面选择
    public static final String collaborativeCollaborativeGroupActivity = "/collaborative/CollaborativeGroupActivity";//群聊文档
    public static final String collaborativeTbsFileReaderActivity = "/collaborative/TbsFileReaderActivity";//文件浏览器
    public static final String coreServiceCoreService = "/core/service/CoreService";
    public static final String coreActivityO2OClientActivity = "/core/activity/O2OClientActivity";//O2O
    /**
     * The al entries share the single-level prefix /al/: one service key and five activity keys.
     * alBasicSdkService, like the qiyukf key, names a service without the service middle segment
     * that the onelogin, rtc_ali, reporter_connect and core keys carry.
     */
    public static final String alBasicSdkService = "/al/BasicSdkService";//阿里云初始化服务
    public static final String alSVideoRecordActivity = "/al/SVideoRecordActivity";//跳转拍摄界面
    public static final String alCoverEditActivity = "/al/CoverEditActivity";//跳转视频封面设置
    public static final String alRecordAudioActivity = "/al/RecordAudioActivity";//跳转录音
    public static final String alVideoCropActivity = "/al/VideoCropActivity";//跳转裁剪
    public static final String alVideoEditActivity = "/al/VideoEditActivity";//跳转编辑

    /**
     * The first segment al_live_push contains underscores that the field name drops, giving
     * alLivePushActivityAliLivePushActivity for /al_live_push/activity/AliLivePushActivity. The
     * live_train, rtc_ali and reporter_connect names drop their underscores the same way.
     */
    public static final String alLivePushActivityAliLivePushActivity = "/al_live_push/activity/AliLivePushActivity";//直播推流
    public static final String reporterLivePushActivity = "/reporter/LivePushActivity";//随时随地推流界面
    public static final String reporterReporterConnectionActivity = "/reporter/ReporterConnectionActivity";//随时随地连线界面
    /**
     * The netty keys resemble the rft keys: nettyRftChatFragment holds /netty/RftChatFragment and
     * rftRftChatFragment holds /rft/RftChatFragment. They have the same last segment under
     * different first segments, so the strings differ and each key stays separate.
     */
    public static final String nettyRftNettyLiveDetailActivity = "/netty/RftNettyLiveDetailActivity";
    public static final String nettyRftNettyWithOutLiveActivity = "/netty/RftNettyWithOutLiveActivity";//直播无聊天室
    public static final String nettyRftNettyVodDetailActivity = "/netty/RftNettyVodDetailActivity";//Vod点播视频
    public static final String nettyRftNettyVodMoreActivity = "/netty/RftNettyVodMoreActivity";//Vod点播视频
    public static final String nettyRftChatFragment = "/netty/RftChatFragment";
    /**
     * These two hold /me paths although they are declared after the service and netty keys. Where
     * a field is declared has no effect on its value, so the path itself is the only guide to
     * which group a key belongs with.
     */
    public static final String meMyCollectActivity = "/me/MyCollectActivity";//我的收藏
    public static final String meBroadcastSettingActivity = "/me/BroadcastSettingActivity";//播报设置页面

    /**
     * The eCard names and accountDetail hold paths under /me/activity/account/, but beansDetail
     * holds /me/activity/BeansDetailActivity with no account segment. accountDetail's last
     * segment, GoldDetailListActivity, shares only Detail with its field name.
     */
    public static final String eCardRewardCash = "/me/activity/account/RewardCashListActivity";
    public static final String eCardRewardGold = "/me/activity/account/RewardGoldListActivity";
    public static final String eCardPresent = "/me/activity/account/PresentListActivity";
    public static final String eCardPrepareIn = "/me/activity/account/PrepareInAccountListActivity";
    public static final String beansDetail = "/me/activity/BeansDetailActivity";
    public static final String accountDetail = "/me/activity/account/GoldDetailListActivity";
    public static final String modifyInfo = "/me/ModifyInfoActivity";//修改资料
    public static final String meMyCommentActivity = "/me/MyCommentActivity";//我的评论
    public static final String meReceivedCommentActivity = "/me/ReceivedCommentActivity";//收到的评论
    public static final String meMyMsgActivity = "/me/MyMsgActivity";//我的消息
    public static final String meMyMsgMergeActivity = "/me/MyMsgMergeActivity";//我的消息
    public static final String meSettingActivity = "/me/activity/SettingActivity";//设置
    public static final String meSettingUserInfoActivity = "/me/activity/SettingUserInfoActivity";
    public static final String mePersonHomeActivity = "/me/PersonHomeActivity";
    public static final String mePersonFollowActivity = "/me/PersonFollowActivity";
    public static final String meLeaveMsgActivity = "/me/LeaveMessageActivity";
    public static final String meFeedBackListActivity = "/me/FeedBackListActivity";//意见反馈列表
    public static final String meFeedBackDetailActivity = "/me/FeedBackDetailActivity";//意见反馈详情

    public static final String meAboutUsActivity = "/me/AboutUsActivity";//关于我们
    public static final String meFeedBackActivity = "/me/FeedBackActivity";
    public static final String meFontSizeSettingActivity = "/me/FontSizeSettingActivity";
    public static final String meMyReporterLiveDetailActivity = "/me/ReporterLiveDetailActivity";//随时随地连线详情界面
    public static final String mePromotionActivity = "/me/PromotionActivity";
    public static final String meShotDetailActivity = "/me/ShotDetailActivity";
    public static final String meVideoListFragment = "/me/videoListFragment";
    public static final String meIntegralDaysTaskFragment = "/me/IntegralDaysTaskFragment";
    /**
     * Several me values start their last segment in lowercase: meFragment, meStyle2Fragment,
     * meStyleHZFragment, meActivity, burstFragment and burstActivity. BurstDetailActivity and
     * BurstSubmitActivity are capitalised. The case has to stay as written for the strings to
     * match.
     */
    public static final String meMeFragment = "/me/meFragment";
    public static final String meMeStyle2Fragment = "/me/meStyle2Fragment";
    public static final String meMeStyleHZFragment = "/me/meStyleHZFragment";
    public static final String meMeActivity = "/me/meActivity";
    public static final String meBurstFragment = "/me/burstFragment";
    public static final String meBurstActivity = "/me/burstActivity";
    public static final String meBurstDetailActivity = "/me/BurstDetailActivity";
    public static final String meBurstSubmitActivity = "/me/BurstSubmitActivity";
    public static final String meAnswerActivity = "/me/AnswerActivity";
    /**
     * The appointment fragments sit under /me/fragment/. Their activity counterparts,
     * meActivityLiveRegisterActivity and meActivityLiveNewRegisterActivity, hold
     * LiveAppointmentActivity and LiveNewAppointmentActivity under /me/activity/, so Register in
     * those names corresponds to Appointment in the values.
     */
    public static final String meFragmentLiveNewAppointmentFragment = "/me/fragment/LiveNewAppointmentFragment";
    public static final String meFragmentLiveAppointmentFragment = "/me/fragment/LiveAppointmentFragment";

    public static final String meActivityMyPrizeActivity = "/me/activity/MyPrizeActivity";
    /**
     * meActivityBurstFragment holds /me/activity/BurstDetailFragment, a Fragment under an activity
     * segment, with Detail in the value but not the name. It differs from /me/BurstDetailActivity
     * only by prefix and suffix, so choose between the two with care.
     */
    public static final String meActivityBurstFragment = "/me/activity/BurstDetailFragment";
    public static final String meActivityBindingStreetActivity = "/me/activity/BindingStreetActivity";//绑定小区
    public static final String meActivityBindingCottageActivity = "/me/activity/BindingCottageActivity";//绑定楼栋
    /**
     * The value here is /me/activity/AccessControlActivity, while the field name says FaceImport.
     * A search by the value's words will not find this constant by name.
     */
    public static final String meActivityFaceImportActivity = "/me/activity/AccessControlActivity";//人脸录入
    public static final String meActivityIntegralDetailActivity = "/me/activity/IntegralDetailActivity";//积分详情
    public static final String meActivityIntegralRuleActivity = "/me/activity/IntegralRuleActivity";
    public static final String meActivityBindWechatActivity = "/me/activity/BindWechatActivity";//绑定微信
    public static final String meActivitySmartCanteenActivity = "/me/activity/SmartCanteenActivity";//智能食堂识别
    public static final String meActivityLightHouseActivity = "/me/activity/LightHouseActivity";//灯塔计划
    public static final String meActivityLiveRegisterActivity = "/me/activity/LiveAppointmentActivity";//活动直播间预约
    public static final String meActivityLiveNewRegisterActivity = "/me/activity/LiveNewAppointmentActivity";//活动直播间预约
    public static final String meActivityInviteCodeActivity = "/me/activity/InviteCodeActivity";//邀请码
    public static final String meActivityPunchTheClockActivity = "/me/activity/PunchTheClockActivity";//打卡
    public static final String meActivitySmartCanteenSuccessActivity = "/me/activity/SmartCanteenSuccessActivity";//智能食堂识别成功
    public static final String meActivityCanteenQrPaymentActivity = "/me/activity/CanteenQrPaymentActivity";//扫码支付
    public static final String meActivityWalletActivity = "/me/activity/WalletActivity";
    public static final String meActivityWalletPayActivity = "/me/activity/WalletPayActivity";
    public static final String meActivityWalletSuccessPayActivity = "/me/activity/WalletSuccessPayActivity";
    public static final String meActivityWalletFailPayActivity = "/me/activity/WalletFailPayActivity";
    public static final String meActivityECardOpenActivity = "/me/activity/ECardOpenActivity";//无卡支付
    public static final String meActivityECardOpenBindActivity = "/me/activity/ECardOpenBindActivity";//无卡支付
    public static final String meActivityBrandListOpenActivity = "/me/activity/BrandListOpenActivity";
    public static final String meActivityServicePoliticActivity = "/me/activity/ServicePoliticActivity";
    public static final String meActivityExaminationActivity = "/me/activity/ExaminationActivity";//技能考试
    public static final String meActivityExaminationListActivity = "/me/activity/ExaminationListActivity";//技能考试预约列表
    public static final String meActivityExaminationListFragment = "/me/activity/ExaminationListFragment";
    public static final String meActivityDefaultChannelActivity = "/me/activity/DefaultChannelActivity";
    /**
     * meActivityAnswerActivity holds /me/activity/AnswerFragment, while meAnswerActivity holds
     * /me/AnswerActivity. The names differ by one word and the values by prefix and suffix, so the
     * two are easy to swap by mistake, and the strings are never equal.
     */
    public static final String meActivityAnswerActivity = "/me/activity/AnswerFragment";//答题页面
    public static final String meActivityLeaveMessageFragment = "/me/activity/LeaveMessageFragment";
    public static final String meActivityMediaCommentFragment = "/me/activity/MediaCommentFragment";
    public static final String meActivityNewsCommentFragment = "/me/activity/NewsCommentFragment";
    public static final String meActivityStraitCircleCommentFragment = "/me/activity/StraitCircleCommentFragment";

    /**
     * meLoginByPhone holds /me/loginByPhone and meBindPhone holds /me/bindPhone: lowercase last
     * segments with no Activity suffix. The register, password and modify entries around them all
     * end in Activity.
     */
    public static final String meLoginByPhone = "/me/loginByPhone";//手机验证码登录
    public static final String meRegisterByPhone = "/me/RegisterByPhoneActivity";//手机验证码注册
    public static final String meSetPass = "/me/SetPassActivity";//设置密码
    public static final String meFindPwd = "/me/FindPwdActivity";//找回密码
    public static final String meBindPhone = "/me/bindPhone";
    public static final String meModifyPwdActivity = "/me/ModifyPwdActivity";//修改密码
    public static final String meActivityCollectionFragment = "/me/activity/CollectionFragment";
    public static final String meActivityCollectionMediaFragment = "/me/activity/CollectionMediaFragment";//媒体收藏
    public static final String meActivityIntegralFragment = "/me/activity/IntegralFragment";//积分
    /**
     * This account block shares /me/activity/account/ with the eCard keys and with
     * meActivityAccountCashExpendListActivity near the top of the class. A prefix match on
     * /me/activity/account/ therefore takes in keys from three separate places in this class.
     */
    public static final String meActivityAccountMyAccountActivity = "/me/activity/account/MyAccountActivity";
    public static final String meActivityAccountDrawTypeActivity = "/me/activity/account/DrawTypeActivity";
    public static final String meActivityAccountDrawListActivity = "/me/activity/account/DrawListActivity";
    public static final String meActivityAccountDrawDetailActivity = "/me/activity/account/DrawDetailActivity";
    public static final String meActivityAccountDrawSuccessActivity = "/me/activity/account/DrawSuccessActivity";
    public static final String meActivityAccountAccountSettingActivity = "/me/activity/account/AccountSettingActivity";
    public static final String meActivityAccountPaySettingPasswordActivity = "/me/activity/account/PaySettingPasswordActivity";
    public static final String meActivityAccountPayForgetPasswordActivity = "/me/activity/account/PayForgetPasswordActivity";
    public static final String meActivityAccountPayModifyPasswordActivity = "/me/activity/account/PayModifyPasswordActivity";
    public static final String meActivityAccountZfbSettingActivity = "/me/activity/account/ZfbSettingActivity";
    public static final String meActivityAccountWxSettingActivity = "/me/activity/account/WxSettingActivity";
    public static final String meActivityAccountConsumptionDetailActivity = "/me/activity/account/ConsumptionDetailActivity";


    /**
     * These field names begin with activity, but every value starts with /me/activity/. The me
     * segment that the names leave out is still part of each key.
     */
    public static final String activityPerfectRealName = "/me/activity/PerfectRealNameActivity";//完善实名信息
    public static final String activityPerfectRealNameSuccess = "/me/activity/PerfectRealNameSuccessActivity";//实名绑定成功页面
    public static final String activityAbroadRealName = "/me/activity/AbroadRealNameActivity";//境外人士实名认证
    public static final String activityAbroadRealNameStatus = "/me/activity/AbroadRealNameStatusActivity";//境外人士实名认证状态
    public static final String mePushDetailActivity = "/me/PushDetailActivity";//推送详情

    // 登录模板跳转
    public static final String mcCertification = "/mc/activity/MCertificationActivity";//媒体实名认证模板
    /**
     * meCompanyFragment, meGovernmentFragment and mePersonalFragment hold paths under
     * /mc/activity/, not /me. Every value in this mc block uses /mc/activity/, for fragments and
     * activities alike.
     */
    public static final String meCompanyFragment = "/mc/activity/McCompanyFragment";//无证件认证模板
    public static final String meGovernmentFragment = "/mc/activity/McGovernmentFragment";//无证件认证模板(政府)
    public static final String mePersonalFragment = "/mc/activity/McPersonalFragment";//无证件认证模板(个人)
    public static final String mcAuthInfoFragment = "/mc/activity/AuthInfoFragment";//号主认证
    public static final String mcAuthPermissionListFragment = "/mc/activity/AuthPermissionListFragment";
    public static final String mcAuthInfoDetailActivity = "/mc/activity/AuthInfoDetailActivity";//号主认证
    public static final String mcAuthGroupActivity = "/mc/activity/AuthGroupActivity";//组权限未购买的组权限列表页
    public static final String mcAuthInfoActivity = "/mc/activity/AuthInfoActivity";//审核结果
    public static final String mcLetterOfResidenceActivity = "/mc/activity/LetterOfResidenceActivity";//居住证
    public static final String mcRegisterCertificationActivity = "/mc/activity/RegisterCertificationActivity";//居住证注册模板
    public static final String mcAuthPermissionListActivity = "/mc/activity/AuthPermissionListActivity";//组权限列表页

    /**
     * ServiceActivity and InstitutionsActivity sit under /main/activity/, while the guide and
     * splash keys sit directly under /main. mainActivityMedia holds /main/epaperActivity, whose
     * last segment is lowercase and does not contain the word Media.
     */
    public static final String mainActivityServicActivity = "/main/activity/ServiceActivity";//便民页
    public static final String mainActivityInstitutions = "/main/activity/InstitutionsActivity";
    public static final String mainGuideActivity = "/main/GuideActivity";//引导页
    public static final String mainActivitySplash = "/main/SplashActivity";//闪屏页
    public static final String mainActivityMedia = "/main/epaperActivity";

    /**
     * Civilization values mix lowercase activity segments such as subscribeListActivity with
     * capitalised fragment segments such as SubscribeListFragment. None of these values has a
     * fragment segment, though most fragment field names put Fragment right after civilization.
     */
    public static final String civilizationSubscribeListActivity = "/civilization/subscribeListActivity";
    public static final String civilizationFragmentSubscribeListFragment = "/civilization/SubscribeListFragment";
    public static final String civilizationActionListActivity = "/civilization/actionListActivity";
    public static final String civilizationActionDetailActivity = "/civilization/actionDetailActivity";
    public static final String civilizationActionShowDetailActivity = "/civilization/actionShowDetailActivity";
    public static final String civilizationFragmentActionDetailFragment = "/civilization/ActionDetailFragment";
    public static final String civilizationFragmentActionPraticeFragment = "/civilization/ActionPracticeFragment";
    public static final String civilizationFragmentPracticeActionFragment = "/civilization/PracticeActionFragment";
    /**
     * The last segment here is ACTION_SHOW_FRAGMENT, upper case with underscores, unlike the other
     * last segments in the class. It has to be matched in exactly that form.
     */
    public static final String civilizationActionShowFragment = "/civilization/ACTION_SHOW_FRAGMENT";
    public static final String civilizationFragmentActionShowDetailsFragment = "/civilization/ActionShowDetailsFragment";
    public static final String civilizationFragmentBaseSubsDetailsFragment = "/civilization/BaseSubsDetailsFragment";
    public static final String civilizationBaseSubsDetailsActivity = "/civilization/baseSubsDetailsActivity";
    public static final String civilizationPracticeDetailsActivity = "/civilization/practiceDetailsActivity";
    public static final String civilizationSearchBaseSubsActivity = "/civilization/SearchBaseSubsActivity";
    public static final String civilizationTreeListActivity = "/civilization/treeListActivity";
    public static final String civilizationTreeRightFragment = "/civilization/TreeRightFragment";
    public static final String civilizationTreeListFragment = "/civilization/TreeListFragment";
    public static final String civilizationCalendarActivity = "/civilization/calendarActivity";
    public static final String civilizationStationListActivity = "/civilization/stationListActivity";
    public static final String civilizationSearchStationActivity = "/civilization/SearchStationActivity";//搜索结果
    public static final String materialMaterialActivity = "/material/MaterialActivity";//素材总览
    public static final String materialMaterialUploadActivity = "/material/MaterialUploadActivity";//素材新增
    public static final String materialMaterialDetailActivity = "/material/MaterialDetailActivity";//素材详情
    public static final String materialPhotoPreviewActivity = "/material/PhotoPreviewActivity";//素材的图片预览


    /**
     * Under /politics, the values politicFragment, politicDetailActivity, politicSearchFragment
     * and newPoliticFragment start lowercase, and the rest are capitalised. MyPolitics and
     * PoliticMore each come as both a Fragment key and an Activity key.
     */
    public static final String politicsPoliticFragment = "/politics/politicFragment";
    public static final String politicsMyPoliticsFragment = "/politics/MyPoliticsFragment";
    public static final String politicsPoliticMoreFragment = "/politics/PoliticMoreFragment";
    public static final String politicsPoliticDetailActivity = "/politics/politicDetailActivity";
    public static final String politicsPoliticSearchFragment = "/politics/politicSearchFragment";
    public static final String politicsPoliticAddQaActivity = "/politics/PoliticAddQaActivity";
    public static final String politicsPoliticsRankListActivity = "/politics/PoliticsRankListActivity";
    public static final String politicsPoliticsQuestionSearchActivity = "/politics/PoliticsQuestionSearchActivity";
    public static final String politicsMyPoliticsActivity = "/politics/MyPoliticsActivity";
    public static final String politicsPoliticMoreActivity = "/politics/PoliticMoreActivity";
    public static final String politicsPoliticsCommonQuestionsActivity = "/politics/PoliticsCommonQuestionsActivity";
    public static final String politicsNewPoliticFragment = "/politics/newPoliticFragment";
    public static final String politicsNewPoliticListFragment = "/politics/NewPoliticListFragment";
    public static final String politicsNewPoliticActivity = "/politics/NewPoliticActivity";


    /**
     * The leader keys sit directly under /main with no leader segment of their own. A test for the
     * /main/ prefix therefore also covers them, along with the channel and service keys.
     */
    public static final String mainLeaderFragment = "/main/LeaderFragment";
    public static final String mainLeaderParentFragment = "/main/LeaderParentFragment";
    public static final String mainLeaderHomeNthhFragment = "/main/LeaderHomeNthhFragment";
    public static final String mainLeaderListNthhFragment = "/main/LeaderListNthhFragment";
    public static final String mainLeaderListNthh2Fragment = "/main/LeaderListNthh2Fragment";
    public static final String mainLeaderNewsContentFragment = "/main/LeaderNewsContentFragment";
    public static final String mainLeaderMoreActivity = "/main/LeaderMoreActivity";
    public static final String mainLeaderDetailActivity = "/main/LeaderDetailActivity";
    public static final String mainLeaderListActivity = "/main/LeaderListActivity";

    /**
     * Most service values sit directly under /main, but two sit under /main/activity/, including
     * mainActivityServiceOtherLinkFragment, a Fragment key under that activity segment.
     * mainServiceListFragment holds a lowercase serviceListFragment, while LJServiceListFragment
     * is capitalised.
     */
    public static final String mainServiceListFragment = "/main/serviceListFragment";
    public static final String mainLJServiceListFragment = "/main/LJServiceListFragment";
    public static final String mainServiceRecommendFragment = "/main/ServiceRecommendFragment";
    public static final String mainServiceManageActivity = "/main/ServiceManageActivity";
    public static final String mainGovernmentServiceFragment = "/main/GovernmentServiceFragment";
    public static final String mainGovernmentServiceSearchActivity = "/main/GovernmentServiceSearchActivity";
    public static final String mainServiceThemeFragment = "/main/ServiceThemeFragment";
    public static final String mainSjServiceFragment = "/main/SjServiceFragment";
    public static final String mainActivityServiceThemeMoreActivity = "/main/activity/ServiceThemeMoreActivity";
    public static final String mainActivityServiceOtherLinkFragment = "/main/activity/ServiceOtherLinkFragment";


    /**
     * The first value here, /sxpolitics/fragment/LeaveMessageFragment, shares its last segment
     * with meActivityLeaveMessageFragment, which holds /me/activity/LeaveMessageFragment. Only the
     * different prefixes keep them apart as keys.
     */
    public static final String sxpoliticsFragmentLeaveMessageFragment = "/sxpolitics/fragment/LeaveMessageFragment";
    public static final String sxpoliticsActivityLeaveMsgCommitActivity = "/sxpolitics/activity/LeaveMsgCommitActivity";
    public static final String sxpoliticsActivityLeaveDetailActivity = "/sxpolitics/activity/LeaveDetailActivity";
    public static final String sxpoliticsActivityCreateQuestionActivity = "/sxpolitics/activity/CreateQuestionActivity";
    public static final String sxpoliticsActivityAllQuestionListActivity = "/sxpolitics/activity/AllQuestionListActivity";
    public static final String sxpoliticsActivityMyQuestionActivity = "/sxpolitics/activity/MyQuestionActivity";
    public static final String sxpoliticsActivityChangeDepartmentActivity = "/sxpolitics/activity/ChangeDepartmentActivity";
    public static final String sxpoliticsActivityProtocolActivity = "/sxpolitics/activity/ProtocolActivity";
    public static final String sxpoliticsActivitySearchLeaveActivity = "/sxpolitics/activity/SearchLeaveActivity";

    /**
     * The live_train values keep the underscore that the field names drop.
     * liveTrainActivityLiveTaskFragment puts a Fragment under /live_train/activity/, while the
     * list fragment sits under /live_train/fragment/.
     */
    public static final String liveTrainActivityLiveTrainCenterActivity = "/live_train/activity/LiveTrainCenterActivity";//直播培训
    public static final String liveTrainActivityLiveTrainDetailActivity = "/live_train/activity/LiveTrainDetailActivity";//直播培训
    public static final String liveTrainActivityLiveTaskActivity = "/live_train/activity/LiveTaskActivity";//直播培训选择任务
    public static final String liveTrainActivityLiveTaskFragment = "/live_train/activity/LiveTaskFragment";//直播培训选择任务
    public static final String liveTrainFragmentLiveListFragment = "/live_train/fragment/LiveListFragment";//直播培训列表
    public static final String liveTrainActivityLauncherLiveActivity = "/live_train/activity/LauncherLiveActivity";//发起直播培训
    public static final String liveTrainActivityLiveTrainMineQuestionActivity = "/live_train/activity/LiveTrainMineQuestionActivity";//直播培训我的提问
    public static final String liveTrainActivityLiveTrainMineSignInRecordActivity = "/live_train/activity/LiveTrainMineSignInRecordActivity";//直播签到记录
    public static final String liveTrainActivityLiveTrainMineWatchRecordActivity = "/live_train/activity/LiveTrainMineWatchRecordActivity";//直播培训观看记录


    //随时随地直播
    public static final String activityTxLiveListActivity = "/activity/TxLiveListActivity";//直播观看

    /**
     * Most topics keys sit under /topics, but the four Lj entries hold /forum/ paths; for example,
     * topicsLjPostDetailActivity holds /forum/LJPostDetailActivity. A /topics/ prefix test leaves
     * those four out.
     */
    public static final String topicsTopicSecondActivity = "/topics/TopicSecondActivity";
    public static final String topicsFollowFragment = "/topics/FollowFragment";
    public static final String topicsMoreTopicActivity = "/topics/MoreTopicActivity";
    public static final String topicsQuestionAskFragment = "/topics/QuestionAskFragment";
    public static final String topicsInteractionTopicFragment = "/topics/InteractionTopicFragment";
    public static final String topicsInteractionTopicStyle2Fragment = "/topics/InteractionTopicStyle2Fragment";
    public static final String topicsSideFragment = "/topics/SideFragment";
    public static final String topicsReleaseActivity = "/topics/ReleaseActivity";
    public static final String topicsScPostDetailActivity = "/topics/ScPostDetailActivity";
    public static final String topicsPostCommentActivity = "/topics/PostCommentActivity";
    public static final String topicsLjReleaseActivity = "/forum/LJReleaseActivity";
    public static final String topicsLjPostDetailActivity = "/forum/LJPostDetailActivity";
    public static final String topicsLjTopicSecondActivity = "/forum/LJTopicSecondActivity";
    public static final String topicsLjMoreTopicActivity = "/forum/LJMoreTopicActivity";
    public static final String topicsMediaPreviewActivity = "/topics/MediaPreviewActivity";
    public static final String topicsUserPageActivity = "/topics/UserPageActivity";
    public static final String topicsUserPostListFragment = "/topics/UserPostListFragment";
    public static final String topicsUserQuestionFragment = "/topics/UserQuestionFragment";
    public static final String topicsPostDetailActivity = "/topics/PostDetailActivity";
    /**
     * This value is /topics/CreateDynamicsActivity, which shares no word with Release in the field
     * name. Below it, topicsTopicDetailActivity holds /topics/TopicDetailActivity, the same last
     * segment as /news/TopicDetailActivity; only the first segment tells those two apart.
     */
    public static final String topicsDynamicReleaseActivity = "/topics/CreateDynamicsActivity";
    public static final String topicsPlateDetailActivity = "/topics/PlateDetailActivity";
    public static final String topicsMyAttentionActivity = "/topics/MyAttentionActivity";
    public static final String topicsMyReleaseActivity = "/topics/MyReleaseActivity";
    public static final String topicsTopicDetailActivity = "/topics/TopicDetailActivity";

    /**
     * The priralor values split between /priralor/fragment/ and /priralor/activity/, and each
     * field name camel-cases every segment of its path.
     */
    public static final String priralorFragmentPriraLorPoliticsMainFragment = "/priralor/fragment/PriraLorPoliticsMainFragment";
    public static final String priralorActivityPriraLorMyPoliticsActivity = "/priralor/activity/PriraLorMyPoliticsActivity";
    public static final String priralorActivityPriraLorQuestionSubmitActivity = "/priralor/activity/PriraLorQuestionSubmitActivity";

    /**
     * The rft fragment values mix lowercase starts such as rftFragment and
     * rftListenerRadioFragment with capitalised ones such as EPGFragment and RtfBroadcastFragment.
     * Every rft activity value starts with Rft, including two Vod detail variants,
     * RftVodDetailActivity and RftVodDetailTwoActivity.
     */
    public static final String rftRftSerachFragment = "/rft/rftSerachFragment";
    public static final String rftRftFragment = "/rft/rftFragment";
    public static final String rftEPGFragment = "/rft/EPGFragment";
    public static final String rftRtfBroadcastFragment = "/rft/RtfBroadcastFragment";
    public static final String rftRftProgramVodListHorFragment = "/rft/RftProgramVodListHorFragment";
    public static final String rftRftProgramVodListFragment = "/rft/RftProgramVodListFragment";
    public static final String rftRftVodListFragment = "/rft/RftVodListFragment";
    public static final String rftRftChatFragment = "/rft/RftChatFragment";
    public static final String rftRftLiveDetailActivity = "/rft/RftLiveDetailActivity";
    public static final String rftRftWithOutLiveActivity = "/rft/RftWithOutLiveActivity";
    public static final String rftRftVodDetailActivity = "/rft/RftVodDetailActivity";
    public static final String rftRftVodDetailTwoActivity = "/rft/RftVodDetailTwoActivity";
    public static final String rftRftVodMoreActivity = "/rft/RftVodMoreActivity";
    public static final String rftRftRadioVodDetailActivity = "/rft/RftRadioVodDetailActivity";
    public static final String rftRftListenerRadioFragment = "/rft/rftListenerRadioFragment";
    public static final String rftRftEEDSFragment = "/rft/rftEEDSFragment";
    public static final String rftRftAYWFragment = "/rft/rftAYWFragment";

    /**
     * Community paths use /community/activity/ and /community/fragment/. Two fragment values,
     * /community/fragment/community and /community/fragment/ChangeBbs, end without a Fragment
     * suffix, and the first is all lowercase.
     */
    public static final String communityActivityCommunityActivity = "/community/activity/CommunityActivity";
    public static final String communityActivityCommunityChangeBbsActivity = "/community/activity/CommunityChangeBbsActivity";
    public static final String communityActivityStreetSelectionActivity = "/community/activity/StreetSelectionActivity";
    public static final String communityActivityCommunityPublicActivity = "/community/activity/CommunityPublicActivity";
    public static final String communityActivityNeighborDetailedActivity = "/community/activity/NeighborDetailedActivity";
    public static final String communityActivityCommunityPhotoPreviewActivity = "/community/activity/CommunityPhotoPreviewActivity";
    public static final String communityFragmentCommunitySearchFragment = "/community/fragment/CommunitySearchFragment";
    public static final String communityActivityCommunitySearchActivity = "/community/activity/CommunitySearchActivity";
    public static final String communityFragmentCommunity = "/community/fragment/community";
    public static final String communityFragmentCommunityItemFragment = "/community/fragment/CommunityItemFragment";
    public static final String communityFragmentStreetSelectionFragment = "/community/fragment/StreetSelectionFragment";
    public static final String communityFragmentStreetsFragment = "/community/fragment/StreetsFragment";
    public static final String communityFragmentChangeBbs = "/community/fragment/ChangeBbs";

    /**
     * Every work value shares /work/activity/ and ends in Activity, and each field name
     * camel-cases all three segments, so workActivityCancelDraftActivity holds
     * /work/activity/CancelDraftActivity.
     */
    public static final String workActivityCentralManuscriptLibraryActivity = "/work/activity/CentralManuscriptLibraryActivity";
    public static final String workActivityCloudManuscriptLibraryActivity = "/work/activity/CloudManuscriptLibraryActivity";
    public static final String workActivityPendingManuscriptLibraryActivity = "/work/activity/PendingManuscriptLibraryActivity";
    public static final String workActivityChooseSignChannelActivity = "/work/activity/ChooseSignChannelActivity";
    public static final String workActivityCreateManusActivity = "/work/activity/CreateManusActivity";
    public static final String workActivityManuscriptReviewActivity = "/work/activity/ManuscriptReviewActivity";
    public static final String workActivityCloudEditorActivity = "/work/activity/CloudEditorActivity";
    public static final String workActivityCancelDraftActivity = "/work/activity/CancelDraftActivity";

    //公共组件
    public static final String commonScanLabelActivity = "/common/ScanLabelActivity";//扫描标签

}
