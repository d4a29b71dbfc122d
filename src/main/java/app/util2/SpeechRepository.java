/*
 * Fetches speech service credentials and hands them to a SpeechResult callback on the main thread.
 * They arrive as a SpeechAuth of app key, token and expiry time multiplied by 1000, so 3600
 * becomes 3600000. A failed response or a network error is only logged, and the callback is not
 * called then.
 */
package app.util2;

import android.util.Log;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.config.SpeechData;

import app.api.SpeechApi;
import app.network.ApiClient;

import io.reactivex.disposables.Disposable;
import pm.SpeechAuth;
import voice.SpeechResult;

/**
 * 语音相关接口仓库
 *
 */
public class SpeechRepository {

    public static void fetchSpeechConfig(SpeechResult speechResult) {

        // The io subscribeOn sits nearest the source, so it decides where the request runs. The
        // later mainThread subscribeOn only decides where the no-op doOnSubscribe hook runs.
        ApiClient.getInstance().createService(SpeechApi.class).getSpeechConfig(new BaseParam().getMap())
                //发起请求子线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(SpeechRepository::ignoreError)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //请求成功 切换入主线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //完成
                .doFinally(SpeechRepository::emptyAction)
                .subscribe(new io.reactivex.Observer<SpeechData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SpeechData responseBean) {
                        if (responseBean.isSuccess()) {
                            speechResult.onResult(new SpeechAuth(responseBean.getAppKey(), responseBean.getToken(), responseBean.getExpireTime() * 1000));
                        }else {
                            Log.d("onError", "onError");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", "onError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * This and ignoreError are empty hooks that fill the doFinally and doOnSubscribe slots.
     */
    public static void emptyAction() throws Exception {
    }

    public static void ignoreError(Disposable d) throws Exception {
    }
}
