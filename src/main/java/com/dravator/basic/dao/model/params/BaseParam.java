/*
 * Base request parameters: the constructor captures the site id, api sign, device id, version
 * name, current time and the stored user's id, and getMap copies them into the shared map field
 * under fixed keys. Subclasses override getMap, call super first, and add their own keys to the
 * same map. getMapNotNull returns a copy without null values.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.advert.DeviceIdHelper;

import java.util.HashMap;

import app.util.AppUtils;
import app.util.DensityUtils;

import news.repository.ChannelDao;

/**
 * No CREATOR is declared here; subclasses such as AdvertRecordParam supply their own.
 */
@SuppressLint("ParcelCreator")
public class BaseParam implements Parcelable {

    /**
     * getMap adds and overwrites entries, but nothing clears them, so a key put by an earlier call
     * stays until it is replaced.
     */
    public HashMap<String, String> map = new HashMap<>();
    public String siteId;
    public String appId;
    public String userId;
    public String versionName;
    public long currentTimeMillis;
    public String apiSign;
    public String platform;

    public BaseParam() {
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
        appId = DeviceIdHelper.getDeviceId2();
        platform = "android";
        versionName = DensityUtils.getVersionName(AppUtils.getAppContext());
        apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        UserInfoBean loginUserBean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        if (null != loginUserBean && !TextUtils.isEmpty(loginUserBean.getId())) {
            userId = loginUserBean.getId();
        }
    }


    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public HashMap<String, String> getMap() {
        map.put("appId", appId);
        map.put("siteId", siteId);
        map.put("platform", platform);
        map.put("versionName", versionName);
        map.put("apiSign", apiSign);
        // A value of -1 leaves the key out, 0 stamps the clock at this call, and any other value
        // is sent as is. For example, after setCurrentTimeMillis(0), two calls send two different
        // times.
        if (currentTimeMillis != -1) {
            map.put("currentTimeMillis", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        // The user is read again here rather than taken from the userId field, so the entry
        // matches the login state at call time. With no user, any userId entry from an earlier
        // call remains.
        UserInfoBean loginUserBean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        if (null != loginUserBean && !TextUtils.isEmpty(loginUserBean.getId())) {
            map.put("userId", loginUserBean.getId());
        }
        return map;
    }

    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> mapNotNull = new HashMap<>();
        // getMap runs first, so the map field is updated too. Null values are dropped only in the
        // returned copy.
        HashMap<String, String> fullMap = getMap();
        for (String key : fullMap.keySet()) {
            if (null != fullMap.get(key)) {
                mapNotNull.put(key, fullMap.get(key));
            }
        }
        return mapNotNull;
    }

    public String getSiteId() {
        return siteId;
    }

    public BaseParam(Parcel in) {
        // Read order must match writeToParcel: map, siteId, appId, userId, apiSign,
        // currentTimeMillis, versionName, platform.
        map = (HashMap) in.readSerializable();
        siteId = in.readString();
        appId = in.readString();
        userId = in.readString();
        apiSign = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
    }

    /**
     * Repeats the Parcel constructor's order on an existing instance; AdvertRecordParam overrides
     * it to read its own fields afterwards.
     */
    public void readFromParcel(Parcel in) {
        map = (HashMap) in.readSerializable();
        siteId = in.readString();
        appId = in.readString();
        userId = in.readString();
        apiSign = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(map);
        dest.writeString(siteId);
        dest.writeString(appId);
        dest.writeString(userId);
        dest.writeString(apiSign);
        dest.writeLong(currentTimeMillis);
        dest.writeString(versionName);
        dest.writeString(platform);
    }
}
