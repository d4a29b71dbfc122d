/*
 * Extends CommonParams with an application value and a redirect value, which travel through a
 * Parcel and are merged into a signed request map by getMap. The Parcel layout is the parent's
 * fields, then application, then ryredirect. The Parcel constructor and writeToParcel must keep
 * that same order, or each value lands in the wrong field.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import app.advert.RsaUtil;

import java.util.HashMap;

public class O2OLoginParams extends CommonParams {

    private String application;

    private String ryredirect;

    public O2OLoginParams(Parcel in) {
        super(in);
        application = in.readString();
        ryredirect = in.readString();
    }

    public String getApplication() {
        return application;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(application);
        parcel.writeString(ryredirect);
    }

    public static final Parcelable.Creator<O2OLoginParams> CREATOR = new Parcelable.Creator<O2OLoginParams>() {
        @Override
        public O2OLoginParams createFromParcel(Parcel in) {
            return new O2OLoginParams(in);
        }

        @Override
        public O2OLoginParams[] newArray(int size) {
            return new O2OLoginParams[size];
        }
    };

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Null or empty values are left out rather than sent as empty keys, so the map holds zero,
        // one or both of these entries.
        if (!TextUtils.isEmpty(application)) {
            map.put("application", application);
        }
        if (!TextUtils.isEmpty(ryredirect)) {
            map.put("ryredirect", ryredirect);
        }
        // The signature is computed from a copy taken after both optional keys are in, so un
        // covers them but not itself.
        map.put("un", RsaUtil.buildSignature(new HashMap<>(map)));
        return map;
    }

    public O2OLoginParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
