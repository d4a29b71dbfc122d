/*
 * Bundles five NewsContentResult2 sections, including a recommend section, into one Parcelable.
 * The parcel order is preview, on-air, playback, recommend, then slow live. This differs from the
 * field declaration order, and writeToParcel, readFromParcel and the Parcel constructor all depend
 * on it. Sections that are null are written and read back as null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLiveMergeData2 implements Parcelable {

    private NewsContentResult2 livePreviewListResult;
    private NewsContentResult2 liveOnListResult;
    private NewsContentResult2 livePlaybackResult;
    private NewsContentResult2 slowLiveResult;
    private NewsContentResult2 liveRecommendResult;

    public NewsContentResult2 getLiveOnListResult() {
        return liveOnListResult;
    }

    public NewsContentResult2 getLivePlaybackResult() {
        return livePlaybackResult;
    }

    public NewsContentResult2 getLivePreviewListResult() {
        return livePreviewListResult;
    }

    public NewsContentResult2 getSlowLiveResult() {
        return slowLiveResult;
    }

    public NewsContentResult2 getLiveRecommendResult() {
        return liveRecommendResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel dest) {
        livePreviewListResult = dest.readParcelable(NewsContentResult2.class.getClassLoader());
        liveOnListResult = dest.readParcelable(NewsContentResult2.class.getClassLoader());
        livePlaybackResult = dest.readParcelable(NewsContentResult2.class.getClassLoader());
        // The recommend section is read fourth, before slowLiveResult, because writeToParcel
        // writes it in that position.
        liveRecommendResult = dest.readParcelable(NewsContentResult2.class.getClassLoader());
        slowLiveResult = dest.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public void setLiveOnListResult(NewsContentResult2 liveOnListResult) {
        this.liveOnListResult = liveOnListResult;
    }

    public void setLivePlaybackResult(NewsContentResult2 livePlaybackResult) {
        this.livePlaybackResult = livePlaybackResult;
    }

    public void setLivePreviewListResult(NewsContentResult2 livePreviewListResult) {
        this.livePreviewListResult = livePreviewListResult;
    }

    public void setLiveRecommendResult(NewsContentResult2 liveRecommendResult) {
        this.liveRecommendResult = liveRecommendResult;
    }

    public void setSlowLiveResult(NewsContentResult2 slowLiveResult) {
        this.slowLiveResult = slowLiveResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.livePreviewListResult, flags);
        dest.writeParcelable(this.liveOnListResult, flags);
        dest.writeParcelable(this.livePlaybackResult, flags);
        // The recommend section is written before slow live; both read paths expect it in fourth
        // place.
        dest.writeParcelable(this.liveRecommendResult, flags);
        dest.writeParcelable(this.slowLiveResult, flags);
    }

    public NewsLiveMergeData2() {
    }

    /**
     * Mirrors readFromParcel field for field, so an edit to one read path needs the same edit in
     * the other.
     */
    public NewsLiveMergeData2(Parcel in) {
        this.livePreviewListResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.liveOnListResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.livePlaybackResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.liveRecommendResult = in.readParcelable(NewsContentResult2.class.getClassLoader());
        this.slowLiveResult = in.readParcelable(NewsContentResult.class.getClassLoader());
    }

    public static final Creator<NewsLiveMergeData2> CREATOR = new Creator<NewsLiveMergeData2>() {
        @Override
        public NewsLiveMergeData2 createFromParcel(Parcel source) {
            return new NewsLiveMergeData2(source);
        }

        @Override
        public NewsLiveMergeData2[] newArray(int size) {
            return new NewsLiveMergeData2[size];
        }
    };
}
