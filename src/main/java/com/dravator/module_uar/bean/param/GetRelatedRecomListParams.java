/*
 * Carries a content id and an item count to the recommendation request. writeToParcel writes them
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * change together. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * What a detail page asks the recommendation service for: items related to one content id. It
 * travels to the logic service as a Parcelable.
 */
public class GetRelatedRecomListParams implements Serializable, Parcelable {

    private String contentId;
    /**
     * Stays 0 until it is set.
     */
    private int itemNumber;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public GetRelatedRecomListParams() {
    }

    /**
     * The read order must match writeToParcel. A null contentId is written as null and read back
     * as null.
     */
    protected GetRelatedRecomListParams(Parcel in) {
        contentId = in.readString();
        itemNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeInt(itemNumber);
    }

    public static final Parcelable.Creator<GetRelatedRecomListParams> CREATOR = new Parcelable.Creator<GetRelatedRecomListParams>() {
        @Override
        public GetRelatedRecomListParams createFromParcel(Parcel source) {
            return new GetRelatedRecomListParams(source);
        }

        @Override
        public GetRelatedRecomListParams[] newArray(int size) {
            return new GetRelatedRecomListParams[size];
        }
    };
}
