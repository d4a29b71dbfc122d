/*
 * Groups four NewsContentResult sections into one Parcelable. writeToParcel, readFromParcel and
 * the Parcel constructor all move the sections in the same order: preview, on-air, playback, then
 * slow live. Any change to that order must be made in all three places. A section that is null is
 * written as null and comes back as null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLiveMergeData implements Parcelable {

    private NewsContentResult livePreviewListResult;
    private NewsContentResult liveOnListResult;
    private NewsContentResult livePlaybackResult;
    private NewsContentResult slowLiveResult;

    public NewsContentResult getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsContentResult getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsContentResult getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public NewsContentResult getSlowLiveResult() {
        return slowLiveResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance in place from a parcel, reading the four sections in the order
     * writeToParcel writes them. Values already in the fields are overwritten.
     */
    public void readFromParcel(Parcel dest) {
        livePreviewListResult = dest.readParcelable(NewsContentResult.class.getClassLoader());
        liveOnListResult = dest.readParcelable(NewsContentResult.class.getClassLoader());
        livePlaybackResult = dest.readParcelable(NewsContentResult.class.getClassLoader());
        slowLiveResult = dest.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public void setLiveOnListResult(NewsContentResult liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsContentResult livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsContentResult livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public void setSlowLiveResult(NewsContentResult slowLiveResult) {
        this.slowLiveResult = slowLiveResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each section's class name, so readParcelable can recreate it
        // using the NewsContentResult class loader.
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
        dest.writeParcelable(this.slowLiveResult, flags);
    }

    public NewsLiveMergeData() {
    }

    public NewsLiveMergeData(Parcel in) {
        this.livePreviewListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsContentResult.class.getClassLoader());
        this.slowLiveResult = in.readParcelable(NewsContentResult.class.getClassLoader());
    }

    /**
     * Unparcelling through CREATOR goes via the Parcel constructor, not readFromParcel, so both
     * must keep the same field order.
     */
    public static final Creator<NewsLiveMergeData> CREATOR = new Creator<NewsLiveMergeData>() {
        @Override
        public NewsLiveMergeData createFromParcel(Parcel source) {
            return new NewsLiveMergeData(source);
        }

        @Override
        public NewsLiveMergeData[] newArray(int size) {
            return new NewsLiveMergeData[size];
        }
    };
}
