/*
 * Carries seven lists of IDs that the user has praised or collected, split by kind of item, as a
 * BaseResponse that can be put in a Parcel. The getters and setters store and return the lists as
 * given, with no null default, so any getter can return null. writeToParcel and the Parcel
 * constructor move the lists in one shared order after the inherited state.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 用户已点赞内容ID列表,已收藏内容ID列表
 */
public class PraisedCollectedResponse extends BaseResponse {

    private List<String> contentPraiseList;

    private List<String> contentCollectList;

    private List<String> mpContentPraiseList;

    private List<String> mpContentCollectList;

    private List<String> mpQuestionPraiseList;

    private List<String> livePraiseList;

    /**
     * 评论点赞列表
     */
    private List<String> commentPraiseList;

    /**
     * Returns null until set, and also after unparcelling a list that was null when written; check
     * before iterating.
     */
    public List<String> getCommentPraiseList() {
        return commentPraiseList;
    }

    public List<String> getContentCollectList() {
        return contentCollectList;
    }

    public List<String> getContentPraiseList() {
        return contentPraiseList;
    }

    public List<String> getLivePraiseList() {
        return livePraiseList;
    }

    public List<String> getMpContentCollectList() {
        return mpContentCollectList;
    }

    public List<String> getMpContentPraiseList() {
        return mpContentPraiseList;
    }

    public List<String> getMpQuestionPraiseList() {
        return mpQuestionPraiseList;
    }

    public void setCommentPraiseList(List<String> commentPraiseList) {
        this.commentPraiseList = commentPraiseList;
    }

    public void setContentCollectList(List<String> contentCollectList) {
        this.contentCollectList = contentCollectList;
    }

    public void setContentPraiseList(List<String> contentPraiseList) {
        this.contentPraiseList = contentPraiseList;
    }

    public void setLivePraiseList(List<String> livePraiseList) {
        this.livePraiseList = livePraiseList;
    }

    public void setMpContentCollectList(List<String> mpContentCollectList) {
        this.mpContentCollectList = mpContentCollectList;
    }

    public void setMpContentPraiseList(List<String> mpContentPraiseList) {
        this.mpContentPraiseList = mpContentPraiseList;
    }

    public void setMpQuestionPraiseList(List<String> mpQuestionPraiseList) {
        this.mpQuestionPraiseList = mpQuestionPraiseList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited fields go first so that super(in) in the constructor reads them back before
        // the lists.
        super.writeToParcel(dest, flags);
        // writeStringList stores a null list as a marker that createStringArrayList turns back
        // into null. A list that was null therefore comes back as null, not as an empty list.
        dest.writeStringList(this.contentPraiseList);
        dest.writeStringList(this.contentCollectList);
        dest.writeStringList(this.mpContentPraiseList);
        dest.writeStringList(this.mpContentCollectList);
        dest.writeStringList(this.mpQuestionPraiseList);
        dest.writeStringList(this.livePraiseList);
        // commentPraiseList is written last, matching its last read in the constructor. A new list
        // must take the same position on both sides, or every later read shifts.
        dest.writeStringList(this.commentPraiseList);
    }

    public PraisedCollectedResponse() {
    }

    /**
     * Reads the seven lists in exactly the writeToParcel order, each into a new ArrayList, or null
     * where null was written.
     */
    public PraisedCollectedResponse(Parcel in) {
        super(in);
        this.contentPraiseList = in.createStringArrayList();
        this.contentCollectList = in.createStringArrayList();
        this.mpContentPraiseList = in.createStringArrayList();
        this.mpContentCollectList = in.createStringArrayList();
        this.mpQuestionPraiseList = in.createStringArrayList();
        this.livePraiseList = in.createStringArrayList();
        this.commentPraiseList = in.createStringArrayList();
    }

    public static final Creator<PraisedCollectedResponse> CREATOR = new Creator<PraisedCollectedResponse>() {
        @Override
        public PraisedCollectedResponse createFromParcel(Parcel source) {
            return new PraisedCollectedResponse(source);
        }

        @Override
        public PraisedCollectedResponse[] newArray(int size) {
            return new PraisedCollectedResponse[size];
        }
    };
}
