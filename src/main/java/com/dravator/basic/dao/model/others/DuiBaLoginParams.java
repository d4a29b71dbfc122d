/*
 * Extends CommonParams with one redirect value that travels through a Parcel and is added to the
 * request map that getMap builds and signs. The Parcel constructor reads the parent's fields first
 * and then dbredirect, matching the order writeToParcel writes them, so the two must change
 * together.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import app.advert.RsaUtil;

import java.util.HashMap;

public class DuiBaLoginParams extends CommonParams {

    private String dbredirect;

    public DuiBaLoginParams(Parcel in) {
        super(in);
        dbredirect = in.readString();
    }

    public String getDbredirect() {
        return dbredirect;
    }

    public void setDbredirect(String dbredirect) {
        this.dbredirect = dbredirect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(dbredirect);
    }

    public static final Parcelable.Creator<DuiBaLoginParams> CREATOR = new Parcelable.Creator<DuiBaLoginParams>() {
        @Override
        public DuiBaLoginParams createFromParcel(Parcel in) {
            return new DuiBaLoginParams(in);
        }

        @Override
        public DuiBaLoginParams[] newArray(int size) {
            return new DuiBaLoginParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // A null or empty dbredirect leaves the key out entirely; otherwise it is stored under the
        // key ryredirect.
        if (!TextUtils.isEmpty(dbredirect)) {
            map.put("ryredirect", dbredirect);
        }
        // The signature is computed from a copy of the map holding every entry added so far, so un
        // is added afterwards and is not part of what it signs.
        map.put("un", RsaUtil.buildSignature(new HashMap<>(map)));
        return map;
    }

    public DuiBaLoginParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
