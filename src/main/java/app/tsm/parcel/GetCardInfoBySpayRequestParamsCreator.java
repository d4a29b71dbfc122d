/*
 * Parcelable creator for GetCardInfoBySpayRequestParams: createFromParcel passes the Parcel
 * straight to that class's Parcel constructor, and newArray returns an empty typed array of the
 * requested size.
 */
package app.tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetCardInfoBySpayRequestParams;

public final class GetCardInfoBySpayRequestParamsCreator implements Parcelable.Creator<GetCardInfoBySpayRequestParams>
{
    @Override
    public GetCardInfoBySpayRequestParams createFromParcel(Parcel source)
    {
        return new GetCardInfoBySpayRequestParams(source);
    }

    @Override
    public GetCardInfoBySpayRequestParams[] newArray(int size)
    {
        return new GetCardInfoBySpayRequestParams[size];
    }
}
