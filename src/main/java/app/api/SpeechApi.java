package app.api;

import com.dravator.basic.dao.model.response.config.SpeechData;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The speech service's credentials (app key, token and its lifetime) for voice search and
 * read-aloud.
 */
public interface SpeechApi {

    @FormUrlEncoded
    @POST("auxiliaryapi/api/speech/getSpeechConfig")
    Observable<SpeechData> getSpeechConfig(@FieldMap Map<String, String> map);
}
