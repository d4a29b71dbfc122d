package api;

import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The programme guide of several TV and radio channels in one request, beside the one-channel
 * guide of ProgramApi.getEPGList: a news list's programme items take their start and end times
 * from it.
 */
public interface EpgApiService {

    @FormUrlEncoded
    @POST("rftapi/api/rft/getEPGBatchList")
    Observable<EPGBatchListResult> getEpgBatchList(@FieldMap Map<String, String> map);
}
