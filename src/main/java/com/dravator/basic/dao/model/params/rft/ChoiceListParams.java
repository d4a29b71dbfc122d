/*
 * Has no fields of its own: the inherited getMap and the base parcel state are all it carries.
 * CREATOR rebuilds it as this type.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of ChoiceListParams.
 */
public class ChoiceListParams extends BaseParam {

    public ChoiceListParams() {
    }

    public ChoiceListParams(Parcel in) {
        super(in);
    }

    /**
     * Delegates entirely to the base; keep read and write order aligned if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ChoiceListParams> CREATOR = new Parcelable.Creator<ChoiceListParams>() {
        @Override
        public ChoiceListParams createFromParcel(Parcel source) {
            return new ChoiceListParams(source);
        }

        @Override
        public ChoiceListParams[] newArray(int size) {
            return new ChoiceListParams[size];
        }
    };
}
