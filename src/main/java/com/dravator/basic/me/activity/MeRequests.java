package com.dravator.basic.me.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import app.api.UserApi;
import app.network.ApiClient;
import app.user.UserSession;
import app.util.ToastUtils2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The member requests of the plain "mine" screens: the member API, the signed-in user's token in
 * the parameters, and one way back for every answer. A reply with status 200 reaches the answer on
 * the main thread; anything else shows the server's own message (or the network error) and
 * reaches nothing, so a screen only handles what it asked for.
 */
public final class MeRequests {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MeRequests() {
    }

    /** The answer to a request, on the main thread. */
    public interface Answer<T> {
        void accepted(T response);
    }

    public static UserApi userApi() {
        return ApiClient.getInstance().createService(UserApi.class);
    }

    /** Parameters that carry the signed-in user: the token under the names the member API reads. */
    public static HashMap<String, String> userParams() {
        HashMap<String, String> params = new HashMap<>();
        String token = UserSession.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
            params.put("us", token);
        }
        // Read without getUserInfo(), which would leave an empty bean behind for a guest.
        if (UserSession.getInstance().hasUserId()) {
            params.put("userId", UserSession.getInstance().userInfo.getId());
        }
        return params;
    }

    public static <T extends BaseResponse> void send(Call<T> call, Answer<T> answer) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                T body = response.body();
                MAIN.post(() -> deliver(body, answer));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                MAIN.post(() -> ToastUtils2.show("网络异常，请稍后重试"));
            }
        });
    }

    public static <T extends BaseResponse> void send(Observable<T> observable, Answer<T> answer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> deliver(body, answer), e -> ToastUtils2.show("网络异常，请稍后重试"));
    }

    private static <T extends BaseResponse> void deliver(T body, Answer<T> answer) {
        if (body != null && body.isSuccess()) {
            answer.accepted(body);
        } else {
            ToastUtils2.show(body == null || TextUtils.isEmpty(body.msg) ? "请求失败" : body.msg);
        }
    }
}
