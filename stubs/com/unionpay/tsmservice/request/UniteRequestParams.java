// Stand-in for com.unionpay.tsmservice.request.UniteRequestParams (UnionPay TSM SDK, not served): payment is not rebuilt.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

/**
 * A card-service request's parameters, read back from a parcel by the app's creator.
 */
public class UniteRequestParams extends RequestParams {

    public UniteRequestParams() {
    }

    public UniteRequestParams(Parcel in) {
        super(in);
    }
}
