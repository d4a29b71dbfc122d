/*
 * Parcelable creator for GetAssociatedAppRequestParams: createFromParcel hands the Parcel to that
 * class's Parcel constructor, and newArray allocates an array whose slots stay null until filled.
 */
package app.tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAssociatedAppRequestParams;

public final class GetAssociatedAppRequestParamsCreator implements Parcelable.Creator<GetAssociatedAppRequestParams>
{
	@Override
	public final GetAssociatedAppRequestParams createFromParcel(Parcel in)
	{
		return new GetAssociatedAppRequestParams(in);
	}

	@Override
	public final GetAssociatedAppRequestParams[] newArray(int size)
	{
		return new GetAssociatedAppRequestParams[size];
	}
}
