/*
 * Has no state of its own; requests built from it send the base map unchanged, and parcelling
 * moves only what the base class writes.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of GetArticlesTxtInfoParams.
 */
public class GetArticlesTxtInfoParams extends BaseParam {

    public GetArticlesTxtInfoParams() {
    }

    public GetArticlesTxtInfoParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing just the base state keeps the layout the Parcel constructor expects, since that
        // constructor reads only through super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<GetArticlesTxtInfoParams> CREATOR = new Parcelable.Creator<GetArticlesTxtInfoParams>() {
        @Override
        public GetArticlesTxtInfoParams createFromParcel(Parcel source) {
            return new GetArticlesTxtInfoParams(source);
        }

        @Override
        public GetArticlesTxtInfoParams[] newArray(int size) {
            return new GetArticlesTxtInfoParams[size];
        }
    };
}
