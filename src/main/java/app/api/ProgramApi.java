package app.api;

import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Radio and TV on-demand programmes: the programme list of a column, paged.
 */
public interface ProgramApi {

    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodProgramList")
    Observable<VodProgramListResult> getProgramList(@FieldMap Map<String, String> map);
}
