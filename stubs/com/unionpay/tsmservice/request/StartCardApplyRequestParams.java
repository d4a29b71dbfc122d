// Stand-in for com.unionpay.tsmservice.request.StartCardApplyRequestParams (UnionPay TSM SDK, not served): payment is not rebuilt.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

/**
 * A card-service request's parameters, read back from a parcel by the app's creator.
 */
public class StartCardApplyRequestParams extends RequestParams {

    public StartCardApplyRequestParams() {
    }

    public StartCardApplyRequestParams(Parcel in) {
        super(in);
    }
}
