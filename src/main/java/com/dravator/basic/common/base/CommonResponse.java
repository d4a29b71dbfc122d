package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * The plain answer of a request that returns no data of its own (a count, a follow, a sent code):
 * the status, msg and raw text of BaseResponse. Responses with a field or two more extend it.
 */
public class CommonResponse extends BaseResponse {

    public CommonResponse() {
    }

    public CommonResponse(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds the response through the Parcel constructor, for results handed across the logic
     * service's process boundary.
     */
    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel in) {
            return new CommonResponse(in);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };
}
