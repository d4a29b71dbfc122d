/*
 * Builds the request for content related to one item, on top of the recommendation base
 * parameters. The constructor that takes the module's related-list parameters copies the content
 * id and item count and captures the current user id; getMap puts these fields into the map and
 * then returns the base getMap. The parcel methods add userId, contentId and itemNumber after the
 * base state.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.HashMap;

import app.user.UserSession;

public class RelatedListParams extends RecommendPublicCloudParam {

    private String userId;
    private String contentId; // 文章id
    private int itemNumber; // 获取数量

    public RelatedListParams(GetRelatedRecomListParams params) {
        // The user id is captured once here, so a later login or logout does not change the stored
        // value.
        userId= UserSession.getInstance().getUserId();
        contentId = params.getContentId();
        itemNumber = params.getItemNumber();
    }

    public String getContentId() {
        return contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The session is checked when the map is built, but the stored userId is what gets sent;
        // with no session user the key is left out.
        if(UserSession.getInstance().hasUserId()){
            map.put("userId", userId);
        }
        map.put("contentId", contentId);
        map.put("itemNumber", String.valueOf(itemNumber));
        // Fields go in before the base getMap runs, so any same-named key the base writes wins.
        return super.getMap();
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeInt(this.itemNumber);
    }

    /**
     * Leaves every field null or 0, and userId is not read from the session on this path.
     */
    public RelatedListParams() {
    }

    public RelatedListParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
        this.itemNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RelatedListParams> CREATOR = new Parcelable.Creator<RelatedListParams>() {
        @Override
        public RelatedListParams createFromParcel(Parcel source) {
            return new RelatedListParams(source);
        }

        @Override
        public RelatedListParams[] newArray(int size) {
            return new RelatedListParams[size];
        }
    };
}
