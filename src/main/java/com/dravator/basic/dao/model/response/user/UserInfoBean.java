/*
 * Holds the member's profile, session values and review states, filled from JSON and edited
 * through setters as details change. It travels between processes as one Gson JSON string of every
 * field, including those with no getter, and it can also be Java-serialized. getSexStr turns the
 * sex code into a label for display, and convert2ModifyUserInfo copies the editable fields into a
 * new request object for saving the profile.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * UserInfoBean.
 */
public class UserInfoBean extends BaseResponse implements Serializable {
    private boolean success;
    private String m2oId;
    private String id;
    private String openId;
    private List<MediaIdListBean> mediaList;
    private String mediaId;
    private String phone;
    private String currentChangeMediaId;
    private String us;
    private String utoken;
    private String lesseeCode;
    private String accountId;
    /**
     * background and comment have setters but no getters; they are still carried in the JSON and
     * read by convert2ModifyUserInfo.
     */
    private String background;
    private String comment;
    private String headimg;
    private String inviteCode;
    private String password;
    /**
     * An int code; getSexStr maps it to a label and convert2ModifyUserInfo passes it on unchanged.
     */
    private int sex;
    private String username;
    private String usernameAudited;
    private String realname;
    private int headimgStatus;
    private int usernameStatus;
    private int verifyState;
    private int integral;
    private TokenInfoBean tokenInfo;
    /**
     * The unaudited name and image can only be set, never read through a getter here; they still
     * go into the JSON.
     */
    private String usernameUnaudit;
    private String headimgUnaudit;

    public boolean isSuccess() {
        return success;
    }

    public String getM2oId() {
        return m2oId;
    }

    public String getId() {
        return id;
    }

    /** The sex by name, as the account screen's sheet offers it: 0 保密, 1 男, 2 女. */
    public String getSexStr() {
        // Any value other than 1 or 2 also gives 保密: sex 2 yields 女, while sex 0 or an unexpected
        // 5 yields 保密.
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    public String getOpenId() {
        return openId;
    }

    public List<MediaIdListBean> getMediaList() {
        return mediaList;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPhone() {
        return phone;
    }

    public String getCurrentChangeMediaId() {
        return currentChangeMediaId;
    }

    public String getUs() {
        return us;
    }

    public String getUtoken() {
        return utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUsernameAudited() {
        return usernameAudited;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getHeadimgStatus() {
        return headimgStatus;
    }

    public int getUsernameStatus() {
        return usernameStatus;
    }

    public int getVerifyState() {
        return verifyState;
    }

    /**
     * verifyState can be changed in place, so a held bean can show a new verification state
     * without a fresh reply.
     */
    public void setVerifyState(int verifyState) {
        this.verifyState = verifyState;
    }

    public int getIntegral() {
        return integral;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernameStatus(int usernameStatus) {
        this.usernameStatus = usernameStatus;
    }

    public void setHeadimgStatus(int headimgStatus) {
        this.headimgStatus = headimgStatus;
    }

    public void setCurrentChangeMediaId(String currentChangeMediaId) {
        this.currentChangeMediaId = currentChangeMediaId;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setUsernameUnaudit(String usernameUnaudit) {
        this.usernameUnaudit = usernameUnaudit;
    }

    public void setHeadimgUnaudit(String headimgUnaudit) {
        this.headimgUnaudit = headimgUnaudit;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * Crosses the logic service as its JSON, like the other responses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-static field, the inherited ones and the nested tokenInfo and
        // mediaList included, into this one string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            // Rebuilds a new bean, nested objects included; fields absent from the JSON stay null
            // or 0.
            return new Gson().fromJson(source.readString(), UserInfoBean.class);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /** The profile as the modify-info request sends it: every editable field, changed or not. */
    public ModifyUserInfoParams convert2ModifyUserInfo() {
        // A new params object on each call, so later edits to it leave this bean untouched.
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        // Only these five fields are copied; phone, password and the rest are not part of the
        // request.
        params.setUserName(username);
        params.setSex(sex);
        params.setHeadimg(headimg);
        params.setComment(comment);
        params.setBackground(background);
        return params;
    }
}
