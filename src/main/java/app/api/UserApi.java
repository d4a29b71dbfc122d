/*
 * Declares a Retrofit service interface; Retrofit builds the implementation at runtime, and each
 * method stands for one HTTP request to member, payment, collection, content, task and other
 * back-end paths. Callers fill a HashMap or a body object and call the method. They then execute
 * or enqueue the returned Call, or subscribe to the returned Observable. Several endpoints appear
 * twice, once as Call and once as Observable, and some calls take a full URL or a BaseUrlName
 * header instead of a fixed path. The methods share no state with each other.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam;
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.LesseeIsGroupResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Member, payment, collection and misc endpoints. Methods returning Observable instead of Call need a
 * matching call adapter on the Retrofit instance. Relative paths are resolved against the base
 * URL. Paths starting with "/" replace the base URL's path and resolve from the host root.
 * FieldMap and QueryMap maps must hold no null keys or values.
 */
public interface UserApi {

    /**
     * 登录或注册
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Call<LoginResult> doMLoginOrRegis(@FieldMap HashMap<String, String> param);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Call<LoginResult> doMLogin(@FieldMap HashMap<String, String> param);

    /**
     * This sits under shopapi, not memberapi like the other login calls, and returns Observable rather
     * than Call.
     */
    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    Observable<XwmUserResponse> getCultureLoginInfo(@FieldMap HashMap<String, String> param);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMRegis")
    Call<RegisterResult> doMRegis(@FieldMap HashMap<String, String> param);


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    Call<CommonResponse> doResetPass(@FieldMap HashMap<String, String> param);

    /**
     * 通过通知找回密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    Call<CommonResponse> findBackPasswordByNotice(@FieldMap HashMap<String, String> param);

    /**
     * app端用户注销
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Call<CommonResponse> userSignOut(@FieldMap HashMap<String, String> param);

    /**
     * This returns an Observable, so the request is made on subscription, not by execute or
     * enqueue. Subscribing a second time sends the request again.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    Observable<NumResponse> getUnAuditNum(@FieldMap HashMap<String, String> param);

    /**
     * The "/" path sends the request to the host root of the base URL. The only input from the
     * caller is the BaseUrlName header value. Retrofit leaves that header out when the value is
     * null.
     */
    @GET("/")
    Observable<BindRankModilarConfig> getBindRankConfig(@Header("BaseUrlName") String baseUrlName);

    /**
     * Combines the BaseUrlName header with form fields on a relative lotteryapi path, so unlike
     * the "/" calls the base URL's path is kept. A null header value just leaves the header out.
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    Observable<VerifyPhoneResponse> findByVerifyPhone(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> param);


    /**
     * The response is parsed straight into Map<String, String> instead of a response class.
     * Callers read fields by key and must handle missing keys themselves. Like the other "/"
     * calls, only the BaseUrlName header varies.
     */
    @GET("/")
    Observable<Map<String, String>> getBaseMap(@Header("BaseUrlName") String baseUrlName);


    /**
     * As a GET, the QueryMap entries go into the URL query string, not a body. Compare
     * checkVerifierOprPerm, which returns the same CheckOprPermResponse through a form POST on
     * another path.
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    Observable<CheckOprPermResponse> checkThirdOprPerm(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> params);



    /**
     * 检查第三方信息是否存在
     */
    @GET("memberapi/api/member/v2/checkMThirdInfoExist")
    Observable<Map<String, String>> checkMThirdInfoExist(@QueryMap HashMap<String, String> param);

    /**
     * 注册或登录第三方授权
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Observable<ThirdLoginResult> doMThirdLoginoutRx(@FieldMap HashMap<String, String> param);

    /**
     * Call form of doMThirdLoginoutRx, with the same path and field map. A Call can be executed or
     * enqueued only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Call<ThirdLoginResult> doMThirdLoginout(@FieldMap HashMap<String, String> param);

    /**
     * Shares ThirdLoginResult with doMThirdLoginout but posts to a separate WithPhone path.
     * Whatever fields it needs must come from the caller's map, as nothing here adds them.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginoutWithPhone")
    Call<ThirdLoginResult> doMThirdLoginoutWithPhone(@FieldMap HashMap<String, String> param);

    /**
     * Parses PushMessageDetailResponse from the operationapi push prefix. pushContentList uses the
     * same prefix and returns PushMessageResponse. Both are Observables.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    Observable<PushMessageDetailResponse> getPushDetail(@FieldMap HashMap<String, String> param);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Call<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> param);


    /**
     * This is the Observable twin of getUserInfo, on the same path. Keep the two in step.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getUserInfoRx(@FieldMap HashMap<String, String> param);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    Call<CommonResponse> updateInfo(@FieldMap HashMap<String, String> param);

    /**
     * 上传头像
     */
    @POST("memberapi/api/member/uploadFile")
    Call<UploadHeadImgResult> uploadFile(@Body RequestBody file);

    /**
     * 用户修改密码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    Call<CommonResponse> doChangePass(@FieldMap HashMap<String, String> param);

    /**
     * 发送验证码
     */
    @POST("memberapi/api/member/v2/sendVerifyCode")
    Call<CommonResponse> sendVerifyCode(@Body SendCodeParams code);

    /**
     * 获取应用下service列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Call<AppServiceResult> getLevelAndServiceList(@FieldMap HashMap<String, String> param);


    /**
     * Same AppServiceResult type as getLevelAndServiceList, but fetched by GET from the host root
     * with only the BaseUrlName header. No form fields can be passed here.
     */
    @GET("/")
    Observable<AppServiceResult> getAppServiceList(@Header("BaseUrlName") String baseUrlName);


    /**
     * This is the Observable twin of getLevelAndServiceList, on the same path.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Observable<AppServiceResult> getLevelAndServiceListRx(@FieldMap HashMap<String, String> param);

    /**
     * 获取不带子类的服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    Call<ServiceNoChildResult> getServiceListByGroupId(@FieldMap HashMap<String, String> param);




    /**
     * A form POST on the draftlibapi manuscript prefix, like getUnAuditNum, and also
     * Observable-based, so it runs on subscription.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getLesseeIsGroup")
    Observable<LesseeIsGroupResponse> getLesseeIsGroup(@FieldMap HashMap<String, String> param);

    /**
     * 获取app下载页列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> param);


    /**
     * Same path, HTTP method, parameter and return type as getDownloadPage, so both send the same
     * request. Changing the path of only one makes them differ.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPageAlt(@FieldMap HashMap<String, String> param);

    /**
     * 获取@我的评论列表
     */
    @GET("contentapi/api/content/getAtMeCommentList")
    Call<CommentListResult> getAtMeCommentList(@QueryMap HashMap<String, String> param);

    /**
     * Posts under mpapi cast, not the showlive prefix of the live-show endpoints. It parses only
     * the generic CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    Call<CommonResponse> stopLive(@FieldMap HashMap<String, String> param);

    /**
     * 订阅号设置支付信息
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    Call<CommonResponse> setMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * 订阅号获取支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<PaySetResponse> getMediaPaySet(@FieldMap HashMap<String, String> params);

    /**
     * 订阅号打赏页面 数据请求
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<AccountSettingResponse> getMediaPaySetting(@FieldMap HashMap<String, String> params);

    /**
     * 订阅号打赏页面 设置密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    Call<PaySettingPasswordResponse> setMediaPwd(@FieldMap HashMap<String, String> params);

    /**
     * 订阅号打赏密码校验
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    Call<PaySettingPasswordResponse> checkRewardPassword(@FieldMap HashMap<String, String> params);

    /**
     * 订阅号打赏
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    Call<PayResponse> rewardPay(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the reward prefix and parses AccountDetailResponse. queryMyAccount under memberapi
     * recharge returns MyAccountResponse, so the two account queries give different types.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    Call<AccountDetailResponse> queryMediaAccount(@FieldMap HashMap<String, String> params);

    /**
     * Its name ends like the memberapi recharge getCashRecordList, but this one posts to mpapi
     * reward and yields CashRewardListResponse. Choose between them by path, not by name.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    Call<CashRewardListResponse> getRewardCashRecordList(@FieldMap HashMap<String, String> params);

    /**
     * This returns Observable, while its neighbour refuseConnection under the same reporter path returns
     * Call.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    Observable<CommonResponse> cancelLocation(@FieldMap HashMap<String, String> params);

    /**
     * Sends the caller's form fields to the reporter refuseConnection path and parses the generic
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    Call<CommonResponse> refuseConnection(@FieldMap HashMap<String, String> params);

    /**
     * Only CommonResponse is parsed, so the outcome comes in the common result fields. A caller
     * that polls needs a new Call for each attempt, since a Call cannot be executed twice.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    Call<CommonResponse> queryTradeResult(@FieldMap HashMap<String, String> params);

    /**
     * Parses ApperciateBean from the same mpapi reward prefix as rewardPay and getMediaPaySet.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    Call<ApperciateBean> getRewardPreset(@FieldMap HashMap<String, String> params);


    /**
     * Like mpContentPay on the same mpapi payment prefix, this returns PayResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    Call<PayResponse> questionWatchPay(@FieldMap HashMap<String, String> params);




    /**
     * The mpapi form of content payment. contentPay posts to the contentapi prefix and returns the
     * same PayResponse, so the path prefix decides which service handles the request.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    Call<PayResponse> mpContentPay(@FieldMap HashMap<String, String> params);

    /**
     * The contentapi counterpart of mpContentPay. checkPayResult sits on the same contentapi
     * payment prefix.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    Call<PayResponse> contentPay(@FieldMap HashMap<String, String> params);

    /**
     * Returns only CommonResponse, so any outcome is in the common result fields. Each repeated
     * check needs a fresh Call.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    Call<CommonResponse> checkPayResult(@FieldMap HashMap<String, String> params);


    /**
     * Posts to contentapi payment, not to the mpapi reward path used by rewardPay, although both
     * return PayResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    Call<PayResponse> contentRewardPay(@FieldMap HashMap<String, String> params);

    /**
     * Posts to mpapi question and parses PayResponse, so its result has the same shape as the
     * payment calls above.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    Call<PayResponse> createQuestionByCharge(@FieldMap HashMap<String, String> params);


    /**
     * Parses BindWxStatusResponse from the mpapi reward prefix. getAuthorityUrl next to it shares
     * that prefix and returns AuthorityUrlResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    Call<BindWxStatusResponse> queryAuthorStatus(@FieldMap HashMap<String, String> params);

    /**
     * Like the other reward calls, it sends only the caller's form map, and nothing is added to it
     * here.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    Call<AuthorityUrlResponse> getAuthorityUrl(@FieldMap HashMap<String, String> params);

    /**
     * 用户提现类型 查询
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    Call<DrawListResponse> queryCashOutList(@FieldMap HashMap<String, String> params);



    /**
     * Returns only CommonResponse. queryCashOutList on the same reward prefix returns
     * DrawListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    Call<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> params);

    /**
     * 获取打赏礼物列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> params);

    /**
     * Sits with getContentPresentList under mpapi present, but parses CoinRewardListResponse
     * instead of PresentListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    Call<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> params);

    /**
     * 设置邀请码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    Call<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> params);

    /**
     * Root-relative like getInviteInfo and getDraftLibCurrentUser, and sent as GET, so the map
     * entries go into the query string. The Rx twin below uses the same path.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Call<O2oTokenResponse> getLoginToken(@QueryMap HashMap<String, String> params);


    /**
     * This is the Observable twin of getLoginToken, with the same root-relative path.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Observable<O2oTokenResponse> getLoginTokenRx(@QueryMap HashMap<String, String> params);

    /**
     * 前台获取验证码
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * 三方手机号绑定接口
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    Call<BindPhoneResult> doMergeBindPhone(@FieldMap HashMap<String, String> params);

    /**
     * 用户修改手机号接口
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    Call<CommonResponse> changePhone(@FieldMap HashMap<String, String> params);

    /**
     * 账户合并检查接口
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    Call<IsNeedMergeResult> doMergeBindCheck(@FieldMap HashMap<String, String> params);

    /**
     * 验证用户手机号是否存在
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    Call<PhoneRegisterResult> isRegister(@FieldMap HashMap<String, String> params);

    /**
     * 一键登录接口
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/one-login")
    Observable<LoginResult> oneLogin(@FieldMap HashMap<String, String> params);

    /**
     * The mpapi collection list, parsed as CollectionMediaResponse. getCollectList is the
     * contentapi list with CollectionResponse. Deletes are split the same way, between delCollect
     * (mpapi) and deleteCollect (contentapi).
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    Call<CollectionMediaResponse> getMyCollectContentList(@FieldMap HashMap<String, String> params);

    /**
     * The contentapi collection list. It shares its prefix with deleteCollect, not delCollect.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectionResponse> getCollectList(@FieldMap HashMap<String, String> params);

    /**
     * The contentapi delete, which returns only CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<CommonResponse> deleteCollect(@FieldMap HashMap<String, String> params);

    /**
     * The mpapi delete, on the same prefix as getMyCollectContentList.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<CommonResponse> delCollect(@FieldMap HashMap<String, String> params);


    /**
     * Another GET to the host root. No query or body is sent, so apart from the host the request
     * varies only by the BaseUrlName header value.
     */
    @GET("/")
    Observable<CanPunchTheClockResponse> getCanPunchTheClock(@Header("BaseUrlName") String baseUrlName);

    /**
     * An Observable, so subscribing sends the request. getPushDetail reaches the detail type on
     * the same prefix.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    Observable<PushMessageResponse> pushContentList(@FieldMap HashMap<String, String> params);

    /**
     * The first of the memberapi recharge calls, each a form POST that returns a Call. This one
     * parses CoinRecordListResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    Call<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> params);

    /**
     * Not the reward cash list (getRewardCashRecordList on mpapi). This one is under memberapi
     * recharge and parses CashRecordListResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    Call<CashRecordListResponse> getCashRecordList(@FieldMap HashMap<String, String> params);

    /**
     * Uses whatever keys the caller puts in the map and returns one CashRecordResponse, not a list
     * type.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    Call<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> params);

    /**
     * Parses MyAccountResponse, which is not the AccountDetailResponse that queryMediaAccount
     * returns.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<MyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> params);

    /**
     * Returns only CommonResponse. Repeated checks need a new Call each time, because a Call runs
     * once.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    Call<CommonResponse> queryRechargeResult(@FieldMap HashMap<String, String> params);

    /**
     * Returns PayResponse, like the content and reward payment calls, but on the recharge prefix.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    Call<PayResponse> createRechargeInfo(@FieldMap HashMap<String, String> params);


    /**
     * A GET, so the map becomes query parameters. It is on mpapi comment and parsed as
     * MediaCommentListResponse.
     */
    @GET("mpapi/api/mp/comment/getCommentForMe")
    Call<MediaCommentListResponse> getCommentForMe(@QueryMap HashMap<String, String> param);

    /**
     * A GET on contentapi that shares CommentListResult with getAtMeCommentList, so both lists
     * parse into one type.
     */
    @GET("contentapi/api/content/getMyCommentList")
    Call<CommentListResult> getMyCommentList(@QueryMap HashMap<String, String> param);



    /**
     * Takes a prebuilt RequestBody, as uploadFile does, so the caller sets the content type and
     * encoding. Retrofit sends the body unchanged.
     */
    @POST("operationapi/api/operation/feedback/doFeedback")
    Call<CommonResponse> doFeedback(@Body RequestBody file);

    @POST("operationapi/api/operation/feedback/list")
    Observable<FeedbackResponse> getFeedbackList(@Body HashMap<String, String> param);

    /**
     * The task query is a body object serialized by the converter. uploadTaskRate below posts
     * UploadTaskRateParam on the same dataoperationapi task prefix.
     */
    @POST("dataoperationapi/task/list")
    Observable<PunchTheClockListResponse> getPunchTheClockList(@Body PunchTheClockTaskParam param);

    /**
     * Observable, so nothing is sent until subscription. The result is the plain BaseResponse.
     */
    @POST("dataoperationapi/task/upload/action")
    Observable<BaseResponse> uploadTaskRate(@Body UploadTaskRateParam param);

    /**
     * 街道接口
     */
    @GET("auxiliaryapi/yw/get/town-list")
    Observable<TownListResponse> getTownList(@QueryMap HashMap<String, String> params);

    /**
     * 街道绑定接口
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    Observable<TownListResponse> bindTownUser(@FieldMap HashMap<String, String> params);

    /**
     * 街道查询接口
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    Observable<BindRankModularData> getBindRankData(@QueryMap HashMap<String, String> params);

    /**
     * 是否开启推荐
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    Observable<BaseResponse> openOrCloseRecommend(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> param);

    @POST
    Call<O2OObjResponse> queryO2OObj(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode);

    /**
     * Same URL and header handling as queryO2OObj, but parsed into O2OIsAdminResponse.
     */
    @POST
    Call<O2OIsAdminResponse> queryO2OIsAdmin(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode);

    /**
     * Uses the same url and header pattern and adds a body map, which the converter serializes.
     */
    @POST
    Call<AccountDetailListResponse> queryAccountDetailList(@Url String url, @Header("utoken") String token, @Header("lesseeCode") String lesseeCode, @Body HashMap<String, String> param);

    /**
     * Sends a header named token, not the utoken used by the O2O calls, and no body.
     */
    @POST
    Observable<SignInActivityResponse> getSignInActivity(@Url String url, @Header("token") String token);


    /**
     * A root-relative GET. The query entries are appended to the URL.
     */
    @GET("/memberapi/api/member/getInviteInfo")
    Call<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> params);

    /**
     * A host-root GET that varies only by the BaseUrlName header value, parsed as
     * ActivitySignInRuleBean.
     */
    @GET("/")
    Observable<ActivitySignInRuleBean> getActivitySignInRule(@Header("BaseUrlName") String baseUrlName);


    /**
     * The same host-root pattern, parsed as PhoneListResponse.
     */
    @GET("/")
    Observable<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String baseUrlName);


    /**
     * A form POST with the BaseUrlName header. It returns the same CheckOprPermResponse as
     * checkThirdOprPerm, which uses GET and query parameters on another path.
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    Observable<CheckOprPermResponse> checkVerifierOprPerm(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> param);

    /**
     * The response is wrapped in PriraLorBaseResponse, not the BaseResponse family used elsewhere.
     */
    @FormUrlEncoded
    @POST("pccgroup/groupLogin/web/phone")
    Observable<PriraLorBaseResponse<GroupLoginBean>> groupPhoneLogin(@FieldMap HashMap<String, String> param);




    /**
     * The leading slash drops the base URL's path. getUnAuditNum and getLesseeIsGroup, also under
     * draftlibapi, use relative paths that keep it, so these calls reach different locations when
     * the base URL has a path.
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    Observable<UserDeptResult> getDraftLibCurrentUser(@FieldMap HashMap<String, String> param);


    /** The member's own comments on media-account contents, paged. */
    @GET("mpapi/api/mp/comment/getMyCommentList")
    Call<MyMediaComment> getMyMediaCommentList(@QueryMap HashMap<String, String> param);

    /** The member's exam (answer sheet) details. */
    @FormUrlEncoded
    @POST("examapi/api/exam/getExamDetails")
    Call<ExamDetailBean> getExamDetails(@FieldMap HashMap<String, String> params);

    /** Today's points tasks and how far the member has come in each. */
    @FormUrlEncoded
    @POST("integralapi/api/integral/task/getDaysTaskList")
    Call<IntegralDaysTaskResponse> getIntegralDaysTask(@FieldMap HashMap<String, String> params);

    /** The prizes the member has won, paged. */
    @FormUrlEncoded
    @POST("lotteryapi/api/prize/getMyPrizeList")
    Call<PrizeListResponse> getPrizeList(@FieldMap HashMap<String, String> params);

    /** Binds the member's phone to the prize (O2O) account. */
    @FormUrlEncoded
    @POST("lotteryapi/api/prize/bindPhone")
    Call<CommonResponse> bindPrizePhone(@FieldMap HashMap<String, String> params);

    /** The news tips (bursts) the member has sent, paged. */
    @FormUrlEncoded
    @POST("burstapi/api/burst/getMyBurstList")
    Call<MyBurstResult> getMyBurstList(@FieldMap HashMap<String, String> params);

    /** Reports a reporter's position (and push device) to the planning service. */
    @FormUrlEncoded
    @POST("planningapi/reporter/uploadLocation")
    Observable<CommonResponse> uploadReporterInfo(@FieldMap HashMap<String, String> param);
}
