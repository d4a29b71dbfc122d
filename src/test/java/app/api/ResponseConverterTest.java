/*
 * Checks how ResponseConverter.convert turns a Retrofit call into a BaseResponse in three cases: a
 * successful body that carries its own non-zero status, an HTTP error, and an I/O failure while
 * the call runs. The private call helper builds a Call whose execute either throws the given
 * IOException or returns the given response, so convert meets each outcome without any network.
 * Each case asserts the transport fields (_success, _responseCode, _response) separately from the
 * body's fields (status, msg).
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseConverterTest {

    /**
     * Content type for the fake response bodies, so each one is labelled as JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json");

    /** The body's own status is kept; the transport outcome goes into _success and the code. */
    @Test
    public void unwrapsBodyAndKeepsHttpAndIoFailures() {
        // An HTTP 200 whose JSON reports status 10401: _success is true because the transport
        // worked, while status and msg are copied from the body unchanged.
        BaseResponse refused = ResponseConverter.convert(BaseResponse.class,
                call(Response.success(ResponseBody.create(JSON, "{\"status\":10401,\"msg\":\"用户未登录\"}")), null));
        assertTrue(refused._success);
        assertEquals(10401, refused.status);
        assertEquals("用户未登录", refused.msg);

        // A 404 with a plain-text body: _success goes false, the HTTP code lands in _responseCode
        // and the raw error body text in _response.
        BaseResponse httpError = ResponseConverter.convert(BaseResponse.class,
                call(Response.error(404, ResponseBody.create(JSON, "not found: x")), null));
        assertFalse(httpError._success);
        assertEquals(404, httpError._responseCode);
        assertEquals("not found: x", httpError._response);

        // With a null response and an IOException, execute throws, so convert reports code 500 and
        // puts the exception message into _response.
        BaseResponse offline = ResponseConverter.convert(BaseResponse.class,
                call(null, new IOException("no route")));
        assertFalse(offline._success);
        assertEquals(500, offline._responseCode);
        assertEquals("no route", offline._response);
    }

    /**
     * Only execute carries an outcome; enqueue throws, so any use of the asynchronous path fails
     * the test, and clone returns the same object so a cloned call meets the same outcome.
     */
    private static Call<ResponseBody> call(Response<ResponseBody> response, IOException failure) {
        return new Call<ResponseBody>() {
            @Override
            public Response<ResponseBody> execute() throws IOException {
                if (failure != null) {
                    throw failure;
                }
                return response;
            }

            @Override
            public void enqueue(Callback<ResponseBody> callback) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean isExecuted() {
                return false;
            }

            @Override
            public void cancel() {
            }

            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public Call<ResponseBody> clone() {
                return this;
            }

            @Override
            public Request request() {
                return new Request.Builder().url("https://media.newsapp.example/").build();
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }
        };
    }
}
