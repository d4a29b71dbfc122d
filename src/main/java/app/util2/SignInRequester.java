/*
 * Posts the signInfo part of a string as a form-encoded body to the decrypt URL supplied by
 * IntegralEndpoints. The call runs on the io scheduler and the reply arrives on the main thread. A
 * non-empty data field in the reply goes to ChannelNavigator.navigate with the caller's context.
 * An empty reply does nothing, and errors are only printed.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse3;

import retrofit2.http.Url;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;
import app.api2.IntegralEndpoints;
import app.network.ApiClient;

/**
 * 发起验签网络请求
 */
public class SignInRequester {

    public static void openWebPage(Context context, String info) {
        // Keeps the text from the first signInfo= onward, so a?x=1&signInfo=abc becomes
        // signInfo=abc. The input must contain that key; otherwise indexOf returns -1 and
        // substring throws.
        info = info.substring(info.indexOf("signInfo="));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), info);
        ApiClient.getInstance().createService(SignApi.class)
                .postSignature(IntegralEndpoints.INSTANCE.getDigitalWalletDecryptUrl(), requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseResponse3<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse3<String> stringBaseResponse3) {
                        if (stringBaseResponse3 != null && !TextUtils.isEmpty(stringBaseResponse3.data)){
                            ChannelNavigator.navigate(context, stringBaseResponse3.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public interface SignApi {
        @retrofit2.http.Headers("filterSignature:true")
        @retrofit2.http.POST
        io.reactivex.Observable<BaseResponse3<String>> postSignature(@Url String url, @retrofit2.http.Body RequestBody requestBody);
    }
}
