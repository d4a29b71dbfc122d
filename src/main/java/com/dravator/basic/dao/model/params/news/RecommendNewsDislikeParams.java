/*
 * Carries a content id, a reason and an m2oId for a dislike request on recommended news. The
 * two-argument constructor fills the content id and reason, and m2oId is set separately through
 * its setter. getMap puts all three keys, null values included. The parcel methods move the base
 * state, then contentId, reason and m2oId.
 */
package com.dravator.basic.dao.model.params.news;

import java.util.HashMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters of RecommendNewsDislikeParams.
 */
public class RecommendNewsDislikeParams extends BaseParam {
    private String contentId;
    private String reason;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * Declared after the other accessors, and also written to and read from the parcel last, after
     * reason.
     */
    private String m2oId;

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Insertion order here does not matter because HashMap keeps no order; the parcel order is
        // fixed, and there m2oId comes last.
        map.put("m2oId", m2oId);
        map.put("contentId", contentId);
        map.put("reason", reason);
        return map;
    }

    public RecommendNewsDislikeParams() {
    }

    /** The content the member does not want recommended, and why. */
    public RecommendNewsDislikeParams(String contentId, String reason) {
        // Implicitly calls the no-argument BaseParam constructor; m2oId stays null until setM2oId
        // is called, and getMap then maps it to null.
        this.contentId = contentId;
        this.reason = reason;
    }

    public RecommendNewsDislikeParams(Parcel in) {
        super(in);
        // Order contentId, reason, m2oId must match writeToParcel exactly.
        contentId = in.readString();
        reason = in.readString();
        m2oId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(reason);
        dest.writeString(m2oId);
    }

    public static final Parcelable.Creator<RecommendNewsDislikeParams> CREATOR = new Parcelable.Creator<RecommendNewsDislikeParams>() {
        @Override
        public RecommendNewsDislikeParams createFromParcel(Parcel source) {
            return new RecommendNewsDislikeParams(source);
        }

        @Override
        public RecommendNewsDislikeParams[] newArray(int size) {
            return new RecommendNewsDislikeParams[size];
        }
    };
}
