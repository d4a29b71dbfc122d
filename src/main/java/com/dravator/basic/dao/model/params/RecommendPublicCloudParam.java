package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Base of the requests to the recommendation platform: the public-cloud parameters (app id,
 * salt, signed map) that its subclasses fill before super.getMap() signs them.
 */
public class RecommendPublicCloudParam extends PublicCloudBaseParam {

    public RecommendPublicCloudParam() {
    }

    public RecommendPublicCloudParam(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RecommendPublicCloudParam> CREATOR = new Parcelable.Creator<RecommendPublicCloudParam>() {
        @Override
        public RecommendPublicCloudParam createFromParcel(Parcel source) {
            return new RecommendPublicCloudParam(source);
        }

        @Override
        public RecommendPublicCloudParam[] newArray(int size) {
            return new RecommendPublicCloudParam[size];
        }
    };
}
