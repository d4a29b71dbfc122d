/*
 * Declares Retrofit endpoints for a live-show feature, all under the mpapi/api/mp/showlive prefix:
 * the list, its detail, replay comments, adding a comment, and IM user data. Each method sends the
 * caller's HashMap as url-encoded form fields in a POST. Each returns a Call, which runs only when
 * the caller executes or enqueues it.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Nothing here adds or checks form fields, so every key the server needs must already be in the
 * caller's map. The paths are relative, so they keep any path set on the base URL.
 */
public interface ShowLiveApi {

    /**
     * 获取直播列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveList")
    Call<TxLiveListResponse> getShowLiveList(@FieldMap HashMap<String, String> param);

    /**
     * 获取直播回顾评论
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    Call<CommentListResponse> getPlayBackComment(@FieldMap HashMap<String, String> param);

    /**
     * 获取直播详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    Call<LiveDetailResponse> getShowLiveDetail(@FieldMap HashMap<String, String> param);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addComment")
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> param);

    /**
     * 获取IM用户数据
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getUserSig")
    Call<UserImInfoResponse> getUserSig(@FieldMap HashMap<String, String> param);

}
