/*
 * Holds the user profile returned after login, plus a lotteryUrl and a us value, and carries it
 * between Android components as a Parcel. writeToParcel lets BaseResponse write its state first,
 * then appends twelve values of its own. The Parcel constructor reads them back in exactly that
 * order after super(in), and CREATOR exposes that constructor to the framework. convert2UserInfo
 * hands most of the profile on as a UserInfoBean. getPhone decodes the stored phone each time it
 * is read.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;

import app.util.Base64Codec;
import app.advert.CountFormatter;

public class LoginResult extends BaseResponse implements Parcelable {
    private String lotteryUrl;
    private String us;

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
     * Copies nine fields into a new UserInfoBean. realname, lotteryUrl and us are not carried
     * over, and phone is copied in its stored form rather than through getPhone, so it is not
     * decoded.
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

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the phone decoded with Base64Codec when it is non-empty and
     * CountFormatter.isEncrypted reports false. A null, empty or flagged value comes back
     * unchanged. The field itself is never rewritten, so decoding repeats on every call.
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

    public String getUs() {
        return us;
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

    public void setLotteryUrl(String lotteryUrl) {
        this.lotteryUrl = lotteryUrl;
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

    public void setUs(String us) {
        this.us = us;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public LoginResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must go first because the Parcel constructor calls super(in) before
        // reading any field of its own.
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
        // lotteryUrl and us sit at the end of the stream. A new field has to be added at the same
        // position here and in LoginResult(Parcel).
        dest.writeString(this.lotteryUrl);
        dest.writeString(this.us);
    }

    /**
     * Parcel carries no field names, so reads must follow the write order exactly. Otherwise
     * values land in the wrong fields, or the int for sex is read from a string slot.
     */
    public LoginResult(Parcel in) {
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
        this.lotteryUrl = in.readString();
        this.us = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild LoginResult objects, singly or as arrays, from
     * a Parcel.
     */
    public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
