/*
 * Builds a list request filtered by label on top of the inherited list parameters. getMap adds
 * labelId only when it is present, and the parcel methods append labelId after the base fields.
 * Both readFromParcel and the Parcel constructor read labelId after the base state, matching the
 * write order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

import app.advert.CountFormatter;

public class CqljPolicyParams extends BaseListParam {
    private String labelId; // 标签id

    public CqljPolicyParams() {

    }

    public String getLabelId() {
        return labelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An empty labelId leaves the key out of the request altogether rather than sending a
        // blank value.
        if (!CountFormatter.isEmpty(labelId)) {
            map.put("labelId", labelId);
        }
        return map;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Base state must be read first because writeToParcel writes it first.
        super.readFromParcel(parcel);
        labelId = parcel.readString();
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.labelId);
    }

    public CqljPolicyParams(Parcel in) {
        super(in);
        this.labelId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CqljPolicyParams> CREATOR = new Parcelable.Creator<CqljPolicyParams>() {
        @Override
        public CqljPolicyParams createFromParcel(Parcel source) {
            return new CqljPolicyParams(source);
        }

        @Override
        public CqljPolicyParams[] newArray(int size) {
            return new CqljPolicyParams[size];
        }
    };
}
