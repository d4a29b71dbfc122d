/*
 * Holds the user profile returned after registration and carries it between Android components as
 * a Parcel. It has the same profile fields as the login result, without lotteryUrl and us.
 * writeToParcel lets BaseResponse write first and then appends ten values. The Parcel constructor
 * reads them back in the same order, and CREATOR exposes that constructor to Android.
 * convert2UserInfo passes the profile on as a UserInfoBean.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import app.util.Base64Codec;
import app.advert.CountFormatter;

public class RegisterResult extends BaseResponse implements Parcelable {
    private String id;
    private String username;
    private String realname;
    private int sex;
    private String comment;
    private String phone;
    private String inviteCode;
    private String password;
    private String headimg;
    private String background;

    /**
     * Copies nine fields into a new UserInfoBean. realname is left out, and phone is copied as
     * stored rather than through getPhone, so it is not decoded.
     */
    public UserInfoBean convert2UserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setBackground(this.background);
        userInfoBean.setComment(this.comment);
        userInfoBean.setHeadimg(this.headimg);
        userInfoBean.setId(this.id);
        userInfoBean.setInviteCode(this.inviteCode);
        userInfoBean.setPassword(this.password);
        userInfoBean.setPhone(this.phone);
        userInfoBean.setSex(this.sex);
        userInfoBean.setUsername(this.username);
        return userInfoBean;
    }

    public String getBackground() {
        return background;
    }

    public String getComment() {
        return comment;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Decodes through Base64Codec only for a non-empty value that CountFormatter.isEncrypted does
     * not flag. Otherwise the stored value, including null or empty, is returned as is, and the
     * field is never overwritten.
     */
    public String getPhone() {
        if (!TextUtils.isEmpty(phone) && !CountFormatter.isEncrypted(phone)) {
            return Base64Codec.decodeString(phone);
        }
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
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

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public RegisterResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first because RegisterResult(Parcel) calls super(in) before its
        // own reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.realname);
        dest.writeInt(this.sex);
        dest.writeString(this.comment);
        dest.writeString(this.phone);
        dest.writeString(this.inviteCode);
        dest.writeString(this.password);
        dest.writeString(this.headimg);
        dest.writeString(this.background);
    }

    /**
     * Reads exactly as writeToParcel writes: nine strings, with the int for sex in fourth place. A
     * new field must be added at the same spot in both methods, or every later value shifts.
     */
    public RegisterResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.username = in.readString();
        this.realname = in.readString();
        this.sex = in.readInt();
        this.comment = in.readString();
        this.phone = in.readString();
        this.inviteCode = in.readString();
        this.password = in.readString();
        this.headimg = in.readString();
        this.background = in.readString();
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static creator that Android uses to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<RegisterResult> CREATOR = new Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };
}
