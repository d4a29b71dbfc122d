/*
 * Parcelable creator for GetCardInfoRequestParams: createFromParcel hands the Parcel to the Parcel
 * constructor, and newArray allocates a typed array with null slots.
 */
package app.tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetCardInfoRequestParams;

public final class GetCardInfoRequestParamsCreator implements Parcelable.Creator<GetCardInfoRequestParams>
{
    @Override
    public GetCardInfoRequestParams createFromParcel(Parcel source) {
        return new GetCardInfoRequestParams(source);
    }

    @Override
    public GetCardInfoRequestParams[] newArray(int size) {
        return new GetCardInfoRequestParams[size];
    }
}
