// Stand-in for com.unionpay.tsmservice.request.GetCardInfoRequestParams (UnionPay TSM SDK, not served): payment is not rebuilt.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

/**
 * A card-service request's parameters, read back from a parcel by the app's creator.
 */
public class GetCardInfoRequestParams extends RequestParams {

    public GetCardInfoRequestParams() {
    }

    public GetCardInfoRequestParams(Parcel in) {
        super(in);
    }
}
