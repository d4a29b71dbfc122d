/*
 * Parcelable creator for StartCardApplyRequestParams: createFromParcel passes the Parcel to that
 * class's Parcel constructor, and newArray returns a typed array whose slots start null.
 */
package app.tsm.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.StartCardApplyRequestParams;

public final class StartCardApplyRequestParamsCreator implements Parcelable.Creator<StartCardApplyRequestParams>
{
    @Override
    public StartCardApplyRequestParams createFromParcel(Parcel source) {
        return new StartCardApplyRequestParams(source);
    }

    @Override
    public StartCardApplyRequestParams[] newArray(int size) {
        return new StartCardApplyRequestParams[size];
    }
}
