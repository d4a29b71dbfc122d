/*
 * Holds one comment and its replies as a data model that Android can pass between components
 * through a Parcel. The Parcel constructor and writeToParcel handle the fields in the same fixed
 * order, after BaseResponse's own part, and nested replies are rebuilt recursively through
 * CREATOR. Some getters derive values rather than return raw fields: text defaults to empty, the
 * nickname falls back between two fields, the praise count is raised to at least 1 when the
 * comment is marked praised, and the region label depends on app-wide settings in
 * AppThemeInstance. The expand and view-all flags are stored next to the response fields and also
 * travel in the parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseResponse {
    /**
     * The platform uses this to rebuild beans from a parcel. The Parcel constructor also passes it
     * to createTypedArrayList, so every reply in list and childList is rebuilt by the same path,
     * to any depth.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
    /**
     * DONE_FLAG and NO_REVIEW_REQUIRED both equal 1, so a stored value of 1 cannot by itself show
     * which of the two was meant.
     */
    public static final int NO_REVIEW_REQUIRED = 1;
    public static final int NOT_DO_FLAG = 0;
    public static final int DONE_FLAG = 1;

    private String contentId;
    private String originalTitle;
    private int contentType;
    private String createTime;
    private int floorNum;
    private String id;
    private int isShield;
    private String phone;
    private String replyId;
    private String siteId;
    private int state;
    private String txt;
    private String userId;
    private String username;// 与 userName 都是昵称, 二选其一
    private String userName;
    private String headImg;
    private String replyHeadImg;
    private String replyUsername;
    private String content;
    private int mListpattern;
    private int isFromOtherSite;
    private String otherSiteName;
    private String commentTemplate;
    /**
     * inlineCommentSize and number are public and skip accessors, but both are still written to
     * the parcel, so direct assignments survive a round trip.
     */
    public int inlineCommentSize;

    public int number;


    //用于评论的展开与收起
    private boolean isExpand;

    private int childNum;

    private int praiseNum;

    private int isPraise;

    private String firstCommentId;

    private String replyUserId;

    //回复评论+展开收起全文+是否已展开全部回复
    private List<CommentBean> list;
    /**
     * childList is parcelled separately from list. Unlike getList, getChildList returns null while
     * it is unset.
     */
    private List<CommentBean> childList;
    private boolean hasExpand = false;  //是否已打开
    private boolean isViewAllReplies;  //是否已展开全部回复

    private String ip;
    private String province;
    private String city;
    private String county;

    /**
     * Leaves every other field at its Java default: both reply lists start null and every int flag
     * starts at 0.
     */
    public CommentBean() {
        hasExpand = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) has consumed
     * BaseResponse's part. Adding, removing or reordering a read without the matching write shifts
     * every later value and corrupts the bean. Booleans come back from one byte, and any non-zero
     * byte counts as true.
     */
    public CommentBean(Parcel in) {
        super(in);
        contentId = in.readString();
        originalTitle = in.readString();
        contentType = in.readInt();
        createTime = in.readString();
        floorNum = in.readInt();
        id = in.readString();
        isShield = in.readInt();
        phone = in.readString();
        replyId = in.readString();
        siteId = in.readString();
        state = in.readInt();
        txt = in.readString();
        userId = in.readString();
        username = in.readString();
        userName = in.readString();
        headImg = in.readString();
        replyHeadImg = in.readString();
        replyUsername = in.readString();
        content = in.readString();
        mListpattern = in.readInt();
        isFromOtherSite = in.readInt();
        otherSiteName = in.readString();
        commentTemplate = in.readString();
        inlineCommentSize = in.readInt();
        number = in.readInt();
        isExpand = in.readByte() != 0;
        childNum = in.readInt();
        praiseNum = in.readInt();
        isPraise = in.readInt();
        firstCommentId = in.readString();
        replyUserId = in.readString();
        // createTypedArrayList returns null when a null list was written, so a bean whose list was
        // null still has a null list after the round trip.
        list = in.createTypedArrayList(CommentBean.CREATOR);
        childList = in.createTypedArrayList(CommentBean.CREATOR);
        hasExpand = in.readByte() != 0;
        isViewAllReplies = in.readByte() != 0;
        ip = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
    }

    public List<CommentBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentBean> childList) {
        this.childList = childList;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public boolean isViewAllReplies() {
        return isViewAllReplies;
    }

    public void setViewAllReplies(boolean viewAllReplies) {
        isViewAllReplies = viewAllReplies;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    /**
     * getmListpattern/setmListpattern and getListpattern/setListpattern both use the single field
     * mListpattern. A value set through either pair is read back through both.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns "" for both null and empty text, so callers can show or measure it without a null
     * check. The field and the parcel keep the raw value.
     */
    public String getTxt() {
        return TextUtils.isEmpty(txt) ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prefers username and falls back to userName only when username is null or empty. For
     * example, username null and userName "A" gives "A". When both are empty the result is
     * userName as stored, which can be null.
     */
    public String getUsername() {
        return TextUtils.isEmpty(username) ? getUserName() : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getReplyHeadImg() {
        return replyHeadImg;
    }

    public void setReplyHeadImg(String replyHeadImg) {
        this.replyHeadImg = replyHeadImg;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds a location label from province, city or county, chosen by the app-wide
     * AppThemeInstance singleton. It returns null when isShowRegion is false or when the level is
     * not 1, 2 or 3, so the same bean can give different results after those settings change.
     */
    public String getRegion() {
        if (AppThemeInstance.getInstance().isShowRegion()) {
            switch (AppThemeInstance.getInstance().getRegionLevel2()) {
                // Level 1 shows the province, or "未知" when the province is null or empty.
                case 1:
                    return !TextUtils.isEmpty(getProvince()) ? getProvince() : "未知";
                // Level 2 appends "市" to the city, so city "X" gives "X市". A city exactly equal to
                // "内网IP" gives "未知" instead.
                case 2:
                    return !TextUtils.equals(getCity(), "内网IP") ? getCity() + "市" : "未知";
                // Level 3 appends "区县" to the county as stored.
                case 3:
                    return getCounty() + "区县";
                default:
                    return null;
            }
        }
        return null;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * 是否点赞  0 表示没有 1 表示赞过
     */
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * 评论赞数
     */
    public int getPraiseNum() {
        // A praised comment always shows at least 1. isPraise 1 with praiseNum 0 returns 1, and
        // with praiseNum 5 returns 5. isPraise 0 with praiseNum 0 returns 0. Only this getter
        // adjusts the value; writeToParcel stores the raw praiseNum.
        if (isPraise == 1) {
            return praiseNum > 0 ? praiseNum : 1;
        }
        return praiseNum;
    }

    /**
     * 评论赞数
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public List<CommentBean> getList() {
        // When list is null this returns a fresh empty ArrayList that is not stored, so adding to
        // it changes nothing on the bean. Use setList to attach replies.
        if (list == null) {
            return new ArrayList<CommentBean>();
        }
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes BaseResponse's part first so that super(in) reads it back before this class's
        // fields. Every write below must stay in the same order as the reads in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(contentId);
        dest.writeString(originalTitle);
        dest.writeInt(contentType);
        dest.writeString(createTime);
        dest.writeInt(floorNum);
        dest.writeString(id);
        dest.writeInt(isShield);
        dest.writeString(phone);
        dest.writeString(replyId);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(txt);
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(userName);
        dest.writeString(headImg);
        dest.writeString(replyHeadImg);
        dest.writeString(replyUsername);
        dest.writeString(content);
        dest.writeInt(mListpattern);
        dest.writeInt(isFromOtherSite);
        dest.writeString(otherSiteName);
        dest.writeString(commentTemplate);
        dest.writeInt(inlineCommentSize);
        dest.writeInt(number);
        // Booleans are written as one byte, 1 or 0, to match the != 0 checks on read.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(childNum);
        dest.writeInt(praiseNum);
        dest.writeInt(isPraise);
        dest.writeString(firstCommentId);
        dest.writeString(replyUserId);
        // Each nested reply is written by its own writeToParcel, so the parcel grows with the
        // whole reply tree. A null list is written as a null marker and read back as null.
        dest.writeTypedList(list);
        dest.writeTypedList(childList);
        dest.writeByte((byte) (hasExpand ? 1 : 0));
        dest.writeByte((byte) (isViewAllReplies ? 1 : 0));
        dest.writeString(ip);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
    }
}
