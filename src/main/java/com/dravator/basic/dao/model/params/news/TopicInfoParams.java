/*
 * Declares no fields, so the inherited getMap and base parcel state are all it carries. CREATOR
 * rebuilds instances as this subclass.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of TopicInfoParams.
 */
public class TopicInfoParams extends BaseParam {

    public TopicInfoParams() {
    }

    public TopicInfoParams(Parcel in) {
        super(in);
    }

    /**
     * Delegates to BaseParam only; the parcel therefore holds exactly the base class values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<TopicInfoParams> CREATOR = new Parcelable.Creator<TopicInfoParams>() {
        @Override
        public TopicInfoParams createFromParcel(Parcel source) {
            return new TopicInfoParams(source);
        }

        @Override
        public TopicInfoParams[] newArray(int size) {
            return new TopicInfoParams[size];
        }
    };
}
