/*
 * Parcelable creator for UniteRequestParams: createFromParcel delegates to the Parcel constructor,
 * and newArray allocates a typed array with null slots.
 */
package app.tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.UniteRequestParams;

public final class UniteRequestParamsCreator implements Parcelable.Creator<UniteRequestParams>
{
    @Override
    public UniteRequestParams createFromParcel(Parcel source) {
        return new UniteRequestParams(source);
    }

    @Override
    public UniteRequestParams[] newArray(int size) {
        return new UniteRequestParams[size];
    }
}
