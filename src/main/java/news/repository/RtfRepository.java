/*
 * Each method builds a non-null map from its params, picks one ProgramApi endpoint, and passes the
 * call with a result class to ResponseConverter.convert, which runs it and returns that class.
 * Several endpoints share a result class, so pages can treat their answers alike. Program lists,
 * snippets and their all-list variant give VodProgramListResult. Choice, all-program and search
 * lists give ChoiceListResult. Message, new-message and history lists give MessageListResult.
 * Play-count and comment writes give only CommonResponse.
 */
package news.repository;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.AddPlayCountParams;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import app.api.ProgramApi;
import app.api.ResponseConverter;

/**
 * Radio and TV requests of the logic classes in dao.logic.rtf (reached through
 * NewsRepository.getRtfRepository()). Each call blocks the calling thread and answers the
 * response class, failed (never null) when the request fails.
 */
public class RtfRepository extends BaseRepository<ProgramApi> {

    public RtfRepository(Context context) {
        super(context, ProgramApi.class);
    }

    public LiveListResult requestLiveList(LiveListParams params) {
        return ResponseConverter.convert(LiveListResult.class, api.getLiveList(params.getMapNotNull()));
    }

    public VodProgramListResult requestVodProgramList(VodProgramListParams params) {
        return ResponseConverter.convert(VodProgramListResult.class, api.getVodProgramList(params.getMapNotNull()));
    }

    /**
     * Takes the same params type as requestVodProgramList and differs only in the endpoint, so a
     * page can switch between the two lists without changing how it reads the result.
     */
    public VodProgramListResult requestAllVodProgramList(VodProgramListParams params) {
        return ResponseConverter.convert(VodProgramListResult.class, api.getAllVodProgramList(params.getMapNotNull()));
    }

    /**
     * Snippets come back as VodProgramListResult, the same shape as full programs, so snippet and
     * program lists can share one adapter.
     */
    public VodProgramListResult requestVodSnippetList(VodSnippetListParams params) {
        return ResponseConverter.convert(VodProgramListResult.class, api.getVodSnippetList(params.getMapNotNull()));
    }

    public ChoiceListResult requestChoiceList(ChoiceListParams params) {
        return ResponseConverter.convert(ChoiceListResult.class, api.getChoiceList(params.getMapNotNull()));
    }

    /**
     * Uses its own ProgramListParams, but the answer is parsed as ChoiceListResult, the type the
     * choice list uses.
     */
    public ChoiceListResult requestAllProgramList(ProgramListParams params) {
        return ResponseConverter.convert(ChoiceListResult.class, api.getAllProgramList(params.getMapNotNull()));
    }

    /**
     * Search answers come back as ChoiceListResult too, so a results page can render them like the
     * choice list.
     */
    public ChoiceListResult search(RTFSearchParams params) {
        return ResponseConverter.convert(ChoiceListResult.class, api.search(params.getMapNotNull()));
    }

    public EPGResult requestEPG(EPGParams params) {
        return ResponseConverter.convert(EPGResult.class, api.getEPGList(params.getMapNotNull()));
    }

    public MessageListResult requestMessageList(MessageListParams params) {
        return ResponseConverter.convert(MessageListResult.class, api.getMessageList(params.getMapNotNull()));
    }

    /**
     * New messages arrive in the same MessageListResult as the full message list, so a caller can
     * merge the two.
     */
    public MessageListResult requestNewMessageList(NewMessageListParams params) {
        return ResponseConverter.convert(MessageListResult.class, api.getNewMessageList(params.getMapNotNull()));
    }

    /**
     * Reuses MessageListParams and MessageListResult with the history endpoint, so only the
     * endpoint separates history from the current message list.
     */
    public MessageListResult requestProgramHistory(MessageListParams params) {
        return ResponseConverter.convert(MessageListResult.class, api.getProgramHistory(params.getMapNotNull()));
    }

    /**
     * Write requests return only CommonResponse, so a caller learns success or failure and gets no
     * updated data.
     */
    public CommonResponse addPlayCount(AddPlayCountParams params) {
        return ResponseConverter.convert(CommonResponse.class, api.addPlayCount(params.getMapNotNull()));
    }

    /**
     * Sends AddRTFCommandParams to the addComment endpoint.
     */
    public CommonResponse addRTFComment(AddRTFCommandParams params) {
        return ResponseConverter.convert(CommonResponse.class, api.addComment(params.getMapNotNull()));
    }

    /**
     * Takes the news package's LiveImAddrParams but goes through ProgramApi, unlike the news live
     * requests.
     */
    public ALImAddrResponse getRtfImAddr(LiveImAddrParams params) {
        return ResponseConverter.convert(ALImAddrResponse.class, api.getIMRequestAddr(params.getMapNotNull()));
    }

    /**
     * The user signature pairs with the address from getRtfImAddr, and both come from ProgramApi.
     */
    public NewsLiveUserSigBean getRtfImUserSign(LiveUserSignParams params) {
        return ResponseConverter.convert(NewsLiveUserSigBean.class, api.getUserSig(params.getMapNotNull()));
    }
}
