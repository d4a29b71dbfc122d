/*
 * Retrofit declarations for the radio and TV endpoints. Every method is a form-encoded POST under
 * rftapi/api/rft/ whose fields are whatever keys the caller puts in the map, since the interface
 * fixes none of them. Only getProgramList returns an Observable for Rx callers; each of the others
 * returns a Call that must be executed to send the request.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Radio and TV: on-demand programmes (the programme list of a column, paged), the channels'
 * choice lists, programme guides, listeners' messages and the chat-room login of a channel. The
 * Call methods are run synchronously by news.repository.RtfRepository.
 */
public interface ProgramApi {

    /**
     * Same endpoint and result type as getVodProgramList; only the wrapper differs, so changes to
     * the request fields apply to both.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodProgramList")
    Observable<VodProgramListResult> getProgramList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodProgramList")
    Call<VodProgramListResult> getVodProgramList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getAllVodProgramList")
    Call<VodProgramListResult> getAllVodProgramList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodSnippetList")
    Call<VodProgramListResult> getVodSnippetList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getLiveList")
    Call<LiveListResult> getLiveList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getChoiceList")
    Call<ChoiceListResult> getChoiceList(@FieldMap Map<String, String> map);

    /**
     * getAllProgramList and search share getChoiceList's result type, so a change to
     * ChoiceListResult affects all three.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getAllProgramList")
    Call<ChoiceListResult> getAllProgramList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/search")
    Call<ChoiceListResult> search(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getEPGList")
    Call<EPGResult> getEPGList(@FieldMap Map<String, String> map);

    /**
     * getMessageList, getNewMessageList and getProgramHistory all decode into MessageListResult.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getMessageList")
    Call<MessageListResult> getMessageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getNewMessageList")
    Call<MessageListResult> getNewMessageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramHistory")
    Call<MessageListResult> getProgramHistory(@FieldMap Map<String, String> map);

    /**
     * Returns only CommonResponse, so the caller gets a status and no data.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/addPlayCount")
    Call<CommonResponse> addPlayCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/addComment")
    Call<CommonResponse> addComment(@FieldMap Map<String, String> map);

    /**
     * getIMRequestAddr and getUserSig return the chat-room address and the user signature as two
     * separate requests.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getIMRequestAddr")
    Call<ALImAddrResponse> getIMRequestAddr(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getUserSig")
    Call<NewsLiveUserSigBean> getUserSig(@FieldMap Map<String, String> map);
}
