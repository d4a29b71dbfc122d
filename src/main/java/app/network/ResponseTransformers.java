package app.network;

import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse3;

import jt.b0_2;
import jt.d0_2;
import jt.g0_2;
import jt.h0_2;

import mt.a_2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import qv.b_2;

import rt.o_2;

public class ResponseTransformers {

    public static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Emits value once, then completes.
     */
    public static <T> b0_2<T> just(T value) {
        return b0_2.q1(
                emitter -> {
                    emitValue(value, emitter);
                });
    }

    public static <T> h0_2<BaseResponse3<T>, T> responseTransformer() {
        return (b0_2<BaseResponse3<T>> source) -> applyResponseTransform(source);
    }

    public static h0_2<ResponseBody, ResponseBody> bodyTransformer() {
        return (b0_2<ResponseBody> source) -> applyBodyTransform(source);
    }

    /**
     * An exception thrown by onNext or onComplete is passed to onError instead of escaping.
     */
    public static void emitValue(Object value, d0_2 emitter)
            throws Exception {
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public static b0_2 parseResponse(BaseResponse3 response) throws Exception {
        if (response.isSuccess()) {
            // A success with null data yields Boolean true, so a success always emits one non-null
            // item.
            if (response.data == null) {
                response.setData(true);
            }
            return just(response.data);
        } else {

            // Prefers msg and falls back to mes when msg is null or empty; the server code goes
            // into the ApiException.
            String msg = !TextUtils.isEmpty(response.msg) ? response.msg : response.mes;
            return b0_2.e2(new ApiException(msg, response.code));
        }
    }

    public static g0_2 applyResponseTransform(b0_2 observable) {
        return observable
                .k2((o_2<BaseResponse3, b0_2>) response -> parseResponse(response))
                .I5(b_2.d())
                .a4(a_2.c());
    }

    public static g0_2 parseJsonBody(ResponseBody body) throws Exception {
        // string() reads and closes the body, so a success returns a fresh body built from the
        // same text with JSON_MEDIA_TYPE.
        String bodyString = body.string();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(bodyString);
            // "success" must be a JSON boolean, and "code" must be an int.
            if (jsonObject.getBoolean("success")) {
                return just(ResponseBody.create(JSON_MEDIA_TYPE, bodyString));
            } else {
                return b0_2.e2(new ApiException(jsonObject.getString("msg"), jsonObject.getInt("code")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b0_2.e2(new ApiException(jsonObject.getString("msg"), jsonObject.getInt("code")));
    }

    public static g0_2 applyBodyTransform(b0_2 observable) {
        return observable
                .k2((o_2<ResponseBody, g0_2>) body -> parseJsonBody(body))
                .I5(b_2.d())
                .a4(a_2.c());
    }
}
