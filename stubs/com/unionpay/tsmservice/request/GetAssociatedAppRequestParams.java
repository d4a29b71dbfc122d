// Stand-in for com.unionpay.tsmservice.request.GetAssociatedAppRequestParams (UnionPay TSM SDK, not served): payment is not rebuilt.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

/**
 * A card-service request's parameters, read back from a parcel by the app's creator.
 */
public class GetAssociatedAppRequestParams extends RequestParams {

    public GetAssociatedAppRequestParams() {
    }

    public GetAssociatedAppRequestParams(Parcel in) {
        super(in);
    }
}
