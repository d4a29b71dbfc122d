/*
 * Carries third-party login data and exposes it both as request parameters and as a Parcelable.
 * getMap writes every field plus a fixed platform value into the inherited map field and returns
 * that field. The Parcel constructor reads the twelve strings back in the order writeToParcel
 * writes them, after the base class state, and CREATOR uses it to rebuild instances.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * module 用户中心
 */
public class ThirdLoginParams extends BaseParam {

    private String openid; // 第三方用户ID
    private String type; // 登录方式
    private String username; // 用户名
    private String sex; // 性别
    private String headimg; // 头像
    private String comment; // 简介
    private String phone; // 手机号
    private String deviceToken; // 设备的唯一id
    private String refreshToken; //refreshtoken
    private String accessToken; //accesstoken
    private String oauthConsumerKey;//appkey
    private String verifyCode;     //验证码

    /**
     * Used when building a request in code; the Parcel constructor below is the one used when
     * restoring from a Parcel.
     */
    public ThirdLoginParams() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getComment() {
        return comment;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getHeadimg() {
        return headimg;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value super.getMap() returns is discarded; entries are put into the inherited map
        // field and that field itself is returned, so the result depends on the field's state
        // after this super call and repeated calls overwrite the same keys.
        super.getMap();
        map.put("openid", openid);
        map.put("type", type);
        map.put("username", username);
        map.put("sex", sex);
        map.put("headimg", headimg);
        map.put("comment", comment);
        map.put("phone", phone);
        map.put("deviceToken", deviceToken);
        // Platform is a constant rather than a field, so it is never parcelled and no setter can
        // change it.
        map.put("platform", "Android");
        map.put("refreshToken", refreshToken);
        map.put("accessToken", accessToken);
        map.put("oauthConsumerKey", oauthConsumerKey);
        map.put("verifyCode", verifyCode);
        return map;
    }

    public String getOauthConsumerKey() {
        return oauthConsumerKey;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setOauthConsumerKey(String oauthConsumerKey) {
        this.oauthConsumerKey = oauthConsumerKey;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve strings; a new field has to go at the same position here and in the Parcel
        // constructor, or every later field is read into the wrong variable.
        super.writeToParcel(dest, flags);
        dest.writeString(openid);
        dest.writeString(type);
        dest.writeString(username);
        dest.writeString(sex);
        dest.writeString(headimg);
        dest.writeString(comment);
        dest.writeString(phone);
        dest.writeString(deviceToken);
        dest.writeString(refreshToken);
        dest.writeString(accessToken);
        dest.writeString(oauthConsumerKey);
        dest.writeString(verifyCode);
    }

    public ThirdLoginParams(Parcel in) {
        // Base class state is read first because writeToParcel writes it first.
        super(in);
        openid = in.readString();
        type = in.readString();
        username = in.readString();
        sex = in.readString();
        headimg = in.readString();
        comment = in.readString();
        phone = in.readString();
        deviceToken = in.readString();
        refreshToken = in.readString();
        accessToken = in.readString();
        oauthConsumerKey = in.readString();
        verifyCode = in.readString();
    }

    /**
     * Lets Android recreate single instances and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<ThirdLoginParams> CREATOR = new Parcelable.Creator<ThirdLoginParams>() {
        @Override
        public ThirdLoginParams createFromParcel(Parcel source) {
            return new ThirdLoginParams(source);
        }

        @Override
        public ThirdLoginParams[] newArray(int size) {
            return new ThirdLoginParams[size];
        }
    };
}
