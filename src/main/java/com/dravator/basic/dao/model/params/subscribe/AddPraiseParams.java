/*
 * Carries a content ID and a user ID for a praise request. getMap adds both to the inherited map
 * after calling super.getMap(), whose return value it ignores. The Parcel constructor reads them
 * after the base data in the order writeToParcel writes them: contentId, then userId. Both values
 * can be read back through their getters.
 */
package com.dravator.basic.dao.model.params.subscribe;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of AddPraiseParams.
 */
public class AddPraiseParams extends BaseParam {
    private String contentId;
    private String userId;

    public String getContentId() {
        return contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // An unset ID is put as a null value, so both keys are always present.
        map.put("contentId", contentId);
        map.put("userId", userId);
        return map;
    }

    public AddPraiseParams() {
    }

    public AddPraiseParams(Parcel in) {
        super(in);
        // contentId must be read before userId to match writeToParcel; swapping only one side
        // silently exchanges the two IDs.
        contentId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(userId);
    }

    public static final Parcelable.Creator<AddPraiseParams> CREATOR = new Parcelable.Creator<AddPraiseParams>() {
        @Override
        public AddPraiseParams createFromParcel(Parcel source) {
            return new AddPraiseParams(source);
        }

        @Override
        public AddPraiseParams[] newArray(int size) {
            return new AddPraiseParams[size];
        }
    };

    /**
     * Returns the field unchanged, or null if setUserId was never called.
     */
    public String getUserId() {
        return userId;
    }
}
