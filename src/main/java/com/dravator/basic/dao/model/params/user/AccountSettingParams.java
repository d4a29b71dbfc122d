/*
 * Carries one media id for an account-setting request. It is set only through setMediaId, sent as
 * the "mediaId" map entry, and carried over a Parcel after the base-class part.
 */
package com.dravator.basic.dao.model.params.user;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AccountSettingParams.
 */
public class AccountSettingParams extends BaseParam {
    /**
     * Has no getter; callers see it again only through getMap or an unparcelled copy.
     */
    private String mediaId;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base-class work on the inherited map runs before the mediaId entry is added.
        super.getMap();
        map.put("mediaId", mediaId);
        return map;
    }

    public AccountSettingParams() {
    }

    public AccountSettingParams(Parcel in) {
        super(in);
        // Read after super(in) to match the order writeToParcel uses.
        mediaId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
    }

    public static final Parcelable.Creator<AccountSettingParams> CREATOR = new Parcelable.Creator<AccountSettingParams>() {
        @Override
        public AccountSettingParams createFromParcel(Parcel source) {
            return new AccountSettingParams(source);
        }

        @Override
        public AccountSettingParams[] newArray(int size) {
            return new AccountSettingParams[size];
        }
    };
}
