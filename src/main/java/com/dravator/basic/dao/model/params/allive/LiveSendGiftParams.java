/*
 * Builds the parameters for sending a gift in a live room and carries them between Android
 * components as a Parcelable. getMap starts from a copy of the base class map, adds the gift, user
 * and count fields, then signs the assembled map and stores the signature under "un".
 * writeToParcel and the Parcel constructor write and read the fields in one fixed order after the
 * base class's own data, so the two must change together.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import app.advert.RsaUtil;

import java.util.HashMap;

/**
 * description: 发送礼品
 */

public class LiveSendGiftParams extends BaseParam {
    private String contentId;
    private String presentId;
    private int presentNum;
    private String clientType;
    private int isContinue;
    private String userName;
    private String headImg;
    private String phone;
    private int sendNum;//礼品实际上被送出的数量


    public String getClientType() {
        return clientType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIsContinue() {
        return isContinue;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying the base map means the puts below never change the map the base class returned.
        HashMap<String,String> map = new HashMap<>(super.getMap());
        map.put("contentId",contentId);
        map.put("presentId",presentId);
        map.put("presentNum",String.valueOf(presentNum));

        map.put("userName",userName);
        map.put("phone",phone);
        map.put("headImg",headImg);
        // clientType 固定为 2，不使用字段值
        map.put("clientType", String.valueOf(2));
        // Ints are sent as decimal strings; an unset isContinue or sendNum goes out as "0".
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        // The signature is built from a separate copy of the map as it stands here, so "un" itself
        // is not part of the signed content, and any key added after this line would not be
        // covered by it.
        map.put("un", RsaUtil.buildSignature(new HashMap<>(map)));
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getPresentId() {
        return presentId;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public LiveSendGiftParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data comes first, then contentId, userName, phone, presentId, presentNum,
        // clientType, sendNum, isContinue, headImg; the Parcel constructor must read in exactly
        // this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }

    /**
     * Reads back in the order used by writeToParcel; reordering either side shifts every later
     * value into the wrong field.
     */
    public LiveSendGiftParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
        this.headImg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, delegating to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LiveSendGiftParams> CREATOR = new Parcelable.Creator<LiveSendGiftParams>() {
        @Override
        public LiveSendGiftParams createFromParcel(Parcel source) {
            return new LiveSendGiftParams(source);
        }

        @Override
        public LiveSendGiftParams[] newArray(int size) {
            return new LiveSendGiftParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }
}
