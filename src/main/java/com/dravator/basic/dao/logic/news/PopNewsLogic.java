package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.google.gson.Gson;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Reads one popup file (the url in the params) for the home screen.
 */
public class PopNewsLogic extends BaseLogic {

    private PopNewsParams params;

    public PopNewsLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (PopNewsParams) getCommonParams();
    }

    public PopNewsLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PopNewsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<PopNewsResult>(defaultCallBack) {
            @Override
            public Object call() {
                PopNewsBean file = NewsRepository.getInstance(context).getPopUpData(params);
                // A file that can't be read or parsed is a failed request.
                return file == null ? null : PopNewsResult.of(file);
            }
        });
    }

    /**
     * The reply of this logic: the popup file as read, under the name the presenters cast to.
     */
    public static class PopNewsResult extends PopNewsBean {

        static PopNewsResult of(PopNewsBean file) {
            PopNewsResult result = new PopNewsResult();
            result.setList(file.getList());
            // A static file carries no status: one read with its list counts as a success.
            result._success = file._success || file.getList() != null;
            result._responseCode = file._responseCode;
            result.status = file.status == 0 ? 200 : file.status;
            result.msg = file.msg;
            return result;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Parcelable.Creator<PopNewsResult> CREATOR = new Parcelable.Creator<PopNewsResult>() {
            @Override
            public PopNewsResult createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), PopNewsResult.class);
            }

            @Override
            public PopNewsResult[] newArray(int size) {
                return new PopNewsResult[size];
            }
        };
    }
}
