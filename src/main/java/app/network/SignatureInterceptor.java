package app.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.user.UserSession;
import app.util.Md5Utils2;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request the app's servers check: a "timestamp" header and a "sign" header, the MD5
 * of the request's query and form values sorted together with the timestamp, and the signed-in
 * member's "token" header, by which the app server knows whose form or home a call asks for (its
 * calls name no member themselves). Calls marked with the header "filterSignature:true" (hosts
 * that check no signature) go out unsigned, without that marker.
 */
public class SignatureInterceptor implements Interceptor {

    public static final String FILTER_HEADER = "filterSignature";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("true".equals(request.header(FILTER_HEADER))) {
            return chain.proceed(request.newBuilder().removeHeader(FILTER_HEADER).build());
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        Request.Builder signed = request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign(request, timestamp));
        String token = UserSession.getInstance().getToken();
        if (token != null && !token.isEmpty() && request.header("token") == null) {
            signed.header("token", token);
        }
        return chain.proceed(signed.build());
    }

    /** MD5 of the non-empty query and form values and the timestamp, sorted and joined. */
    public static String sign(Request request, String timestamp) {
        List<String> values = new ArrayList<>();
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            if (value != null && !value.isEmpty()) {
                values.add(value);
            }
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                if (!form.value(i).isEmpty()) {
                    values.add(form.value(i));
                }
            }
        }
        values.add(timestamp);
        Collections.sort(values);
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
        }
        return Md5Utils2.md5(sb.toString());
    }
}
