/*
 * Request parameters with two public fields, actionType and contentId, that callers set directly.
 * There is no getMap override here, so the map comes from BaseParam as it is; the Parcel
 * constructor and writeToParcel only delegate to the base.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of UploadTaskRateParam.
 */
public class UploadTaskRateParam extends BaseParam {

    /** 1 visit, 2 praise, 3 comment, 4 share. */
    public int actionType;
    public String contentId;

    public UploadTaskRateParam() {
    }

    public UploadTaskRateParam(Parcel in) {
        super(in);
    }

    /**
     * Writes nothing beyond the base, matching the constructor above, which reads nothing beyond
     * it either.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<UploadTaskRateParam> CREATOR = new Parcelable.Creator<UploadTaskRateParam>() {
        @Override
        public UploadTaskRateParam createFromParcel(Parcel source) {
            return new UploadTaskRateParam(source);
        }

        @Override
        public UploadTaskRateParam[] newArray(int size) {
            return new UploadTaskRateParam[size];
        }
    };
}
