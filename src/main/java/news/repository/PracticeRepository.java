/*
 * Each public method turns its params into a non-null map, sends it to one NewsApiService
 * endpoint, and hands the unexecuted call with the expected bean class to data(). data() runs the
 * call, reads the body as JSON, takes its "data" member and maps it with one shared Gson. Any
 * failure along that path comes back as null, so callers test a single value.
 */
package news.repository;

import android.content.Context;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.api.NewsApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Requests of the volunteer-practice logic classes (reached through
 * NewsRepository.getPracticeRepository()). Their beans are the body's data object; each call
 * blocks the calling thread and answers null when the request fails or the body has no data.
 */
public class PracticeRepository extends BaseRepository<NewsApiService> {

    /**
     * A single Gson serves every call, since a Gson instance holds no per-call state and may be
     * shared across threads.
     */
    private static final Gson GSON = new Gson();

    public PracticeRepository(Context context) {
        super(context, NewsApiService.class);
    }

    public TeamBean requestTeamDetails(PracticeDetailsParams params) {
        return data(api.getTeamDetails(params.getMapNotNull()), TeamBean.class);
    }

    public MySubsHistoryBean requestSubsDetails(SubsDetailsParams params) {
        return data(api.getSubsDetails(params.getMapNotNull()), MySubsHistoryBean.class);
    }

    private static <T> T data(Call<ResponseBody> call, Class<T> cls) {
        try {
            Response<ResponseBody> response = call.execute();
            // A non-2xx status or a missing body ends here, before any parsing, with null.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JsonElement body = JsonParser.parseString(response.body().string());
            // Only an object can hold "data": {"data":{...}} yields the inner object, while a
            // top-level array, a primitive or an object without "data" yields null.
            JsonElement data = body.isJsonObject() ? ((JsonObject) body).get("data") : null;
            // An explicit "data": null is treated like a missing member, so Gson is never asked to
            // map it.
            return data == null || data.isJsonNull() ? null : GSON.fromJson(data, cls);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
