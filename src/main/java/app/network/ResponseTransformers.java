/*
 * Provides RxJava 2 transformers that unwrap API replies, for use with compose() on a Retrofit
 * Observable. responseTransformer turns a BaseResponse3 into its data, or into an ApiException
 * error when the reply reports failure. bodyTransformer parses a raw ResponseBody as JSON, then
 * either re-emits it or fails with an ApiException. Both subscribe on the io scheduler and deliver
 * on the Android main thread.
 */
package app.network;

import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse3;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
public class ResponseTransformers {

    public static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    public static <T> Observable<T> just(T value) {
        return Observable.create(
                emitter -> {
                    emitValue(value, emitter);
                });
    }

    public static <T> ObservableTransformer<BaseResponse3<T>, T> responseTransformer() {
        return (Observable<BaseResponse3<T>> source) -> applyResponseTransform(source);
    }

    public static ObservableTransformer<ResponseBody, ResponseBody> bodyTransformer() {
        return (Observable<ResponseBody> source) -> applyBodyTransform(source);
    }

    /**
     * Exceptions thrown downstream during onNext or onComplete are caught and reported through
     * onError instead of escaping the create lambda.
     */
    public static void emitValue(Object value, ObservableEmitter emitter)
            throws Exception {
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public static Observable parseResponse(BaseResponse3 response) throws Exception {
        if (response.isSuccess()) {
            // RxJava 2 forbids null items, so empty data becomes Boolean true and the chain still
            // emits one item.
            if (response.data == null) {
                response.setData(true);
            }
            return just(response.data);
        } else {

            // Uses the mes field when msg is null or empty.
            String msg = !TextUtils.isEmpty(response.msg) ? response.msg : response.mes;
            return Observable.error(new ApiException(msg, response.code));
        }
    }

    /**
     * subscribeOn puts the upstream call on the io scheduler; observeOn moves both items and
     * errors to the main thread.
     */
    public static ObservableSource applyResponseTransform(Observable observable) {
        return observable
                .flatMap((Function<BaseResponse3, Observable>) response -> parseResponse(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * string() reads the whole body, which consumes the original stream. A new body is therefore
     * built from the text so subscribers can read it again.
     */
    public static ObservableSource parseJsonBody(ResponseBody body) throws Exception {
        String bodyString = body.string();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(bodyString);
            if (jsonObject.getBoolean("success")) {
                return just(ResponseBody.create(JSON_MEDIA_TYPE, bodyString));
            } else {
                return Observable.error(new ApiException(jsonObject.getString("msg"), jsonObject.getInt("code")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A null jsonObject means the text was not valid JSON, and that parse error is
            // emitted. If the object parsed but success was missing or not a boolean, the code
            // falls through and builds an ApiException from msg and code. If those fields are
            // missing too, that JSONException is thrown, and flatMap delivers it as the error.
            if (jsonObject == null) {
                return Observable.error(e);
            }
        }
        return Observable.error(new ApiException(jsonObject.getString("msg"), jsonObject.getInt("code")));
    }

    public static ObservableSource applyBodyTransform(Observable observable) {
        return observable
                .flatMap((Function<ResponseBody, ObservableSource>) body -> parseJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
