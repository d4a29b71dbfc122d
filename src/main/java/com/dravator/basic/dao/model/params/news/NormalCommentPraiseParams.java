/*
 * Builds the request to like a comment. getMap adds the comment id together with the user id read
 * from UserSession at the moment the map is built; that user id is neither stored on the object
 * nor parceled, so a restored instance picks up whichever session is current when its map is next
 * built.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.user.UserSession;

public class NormalCommentPraiseParams extends BaseParam {
    private String commentId; // 评论点赞的commentId
    public NormalCommentPraiseParams() {

    }

    public String getCommentId() {
        return commentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Base entries go in first, so the two keys below replace any base entry of the same name.
        super.getMap();
        map.put("commentId", commentId);
        map.put("userId", UserSession.getInstance().getUserId());
        return map;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only commentId follows the base state; the Parcel constructor reads it back in the same
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.commentId);
    }

    public NormalCommentPraiseParams(Parcel in) {
        super(in);
        this.commentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NormalCommentPraiseParams> CREATOR = new Parcelable.Creator<NormalCommentPraiseParams>() {
        @Override
        public NormalCommentPraiseParams createFromParcel(Parcel source) {
            return new NormalCommentPraiseParams(source);
        }

        @Override
        public NormalCommentPraiseParams[] newArray(int size) {
            return new NormalCommentPraiseParams[size];
        }
    };
}
