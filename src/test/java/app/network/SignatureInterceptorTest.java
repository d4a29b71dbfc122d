/*
 * Checks request signing and base-URL switching on plain OkHttp requests, without an Android
 * runner. The second test overrides resolveBaseUrl so it can record the request it receives.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.util.Md5Utils2;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class SignatureInterceptorTest {

    @Test
    public void signsSortedQueryAndFormValuesWithTimestamp() {
        // Values 2, 1 and 0 are signed and the empty one is dropped; sorted they give 0, 1, 2, and
        // the timestamp "7" is appended, which yields md5("0127").
        Request request = new Request.Builder()
                .url("https://media.newsapp.example/api/list?b=2&a=1&empty=")
                .post(new FormBody.Builder().add("c", "0").build())
                .build();
        assertEquals(Md5Utils2.md5("0127"), SignatureInterceptor.sign(request, "7"));
    }

    @Test
    public void baseUrlHeaderReplacesTheDefaultHostAndIsNotSent() {
        final Request[] seen = new Request[1];
        // Returns the header's URL when one is given and falls back to the request's own URL when
        // it is null.
        BaseUrlCallFactory factory = new BaseUrlCallFactory(new okhttp3.OkHttpClient()) {
            @Override
            public HttpUrl resolveBaseUrl(String baseUrl, Request request) {
                seen[0] = request;
                return baseUrl == null ? request.url() : HttpUrl.get(baseUrl);
            }
        };
        Request request = new Request.Builder().url("https://media.newsapp.example/")
                .header(BaseUrlCallFactory.BASE_URL_HEADER, "https://cdn.example/json/channel/12/list.json").build();
        okhttp3.Call call = factory.newCall(request);
        // The call's request carries the full URL from the header, not only its host.
        assertEquals("https://cdn.example/json/channel/12/list.json", call.request().url().toString());
        // The routing header is removed before the request goes out.
        assertNull(call.request().header(BaseUrlCallFactory.BASE_URL_HEADER));
    }
}
