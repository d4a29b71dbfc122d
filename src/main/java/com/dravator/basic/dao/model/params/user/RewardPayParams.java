/*
 * Carries the fields of a reward payment request and turns them into signed request parameters.
 * getMap copies the base map, adds the payment keys, then adds a signature under "un" computed
 * from a copy of that map. writeToParcel and the Parcel constructor move the seven instance fields
 * in the same fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import app.advert.RsaUtil;

import java.util.HashMap;

/**
 * module 用户中心
 */
public class RewardPayParams extends BaseParam {

    /**
     * Static, so it is sent in every map as payClient but never written to the Parcel.
     */
    private static final String payClient = "2"; // 支付终端类型
    private String userId; // 用户信息ID
    private String price;	//金额
    private String channel;	//支付渠道
    private String objectId;// 内容ID
    private String objectType;// 内容模块
    private String cashType; // 货币类型
    private String payTypeEnum; // 打赏类型

    public RewardPayParams() {
    }

    public String getCashType() {
        return cashType;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Copying the base map keeps these payment keys and the signature out of whatever map
        // super.getMap() returned.
        HashMap<String, String> commonMap = new HashMap<>(super.getMap());
        commonMap.put("userId", userId);
        commonMap.put("payClient", payClient);
        // Wire keys differ from field names here: objectId goes out as objId and price as money.
        commonMap.put("objId", objectId);
        commonMap.put("money", price);
        commonMap.put("payTypeEnum", payTypeEnum);
        commonMap.put("cashType", cashType);
        commonMap.put("channel", channel);
        commonMap.put("objectType", objectType);

        // The signature is taken after all other keys are put and before un itself is added, so a
        // key put after this line would be sent unsigned.
        String un = RsaUtil.buildSignature(new HashMap<>(commonMap));
        commonMap.put("un", un);
        return commonMap;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly, since the strings are read back
        // by position after the base class state.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(price);
        dest.writeString(channel);
        dest.writeString(objectId);
        dest.writeString(objectType);
        dest.writeString(cashType);
        dest.writeString(payTypeEnum);
    }

    public RewardPayParams(Parcel in) {
        super(in);
        userId = in.readString();
        price = in.readString();
        channel = in.readString();
        objectId = in.readString();
        objectType = in.readString();
        cashType = in.readString();
        payTypeEnum = in.readString();
    }

    public static final Parcelable.Creator<RewardPayParams> CREATOR = new Parcelable.Creator<RewardPayParams>() {
        @Override
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        @Override
        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
}
