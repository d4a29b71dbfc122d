/*
 * Builds a signed parameter map. getMap puts platform, an optional timestamp, appKey, devId and
 * versionName into the shared map field, then adds a signature that createSignature computes over
 * every non-empty value already present. The map persists between calls, and subclasses extend
 * getMap after calling super. The class is Parcelable with a fixed field order that subclasses
 * append to.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.advert.DeviceIdHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.Md5Utils2;

@SuppressLint("ParcelCreator")
public class PublicCloudBaseParam implements Parcelable {


    /**
     * Added to the hashed values before sorting, so changing it changes every signature.
     */
    public String salt = "YOUR_SIGNATURE_SALT";
    public String appId;
    public HashMap<String, String> map = new HashMap<>();
    public String siteId;
    /**
     * A value of -1 drops the timestamp entry, 0 uses the clock at each getMap call, and anything
     * else is sent as given.
     */
    public long currentTimeMillis;
    public String versionName;
    public String platform;
    private boolean isAddTime = true;

    public PublicCloudBaseParam() {
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
    }

    // MD5 of all non-empty values except the signature itself, sorted together with the salt
    private String createSignature(HashMap<String, String> mapAll) {
        List<String> valueList = new ArrayList<>();
        for (Map.Entry<String, String> entry : mapAll.entrySet()) {
            // A signature put by an earlier getMap call is still in the map and has to be left out
            // of the new one.
            if (TextUtils.equals(entry.getKey(), "signature")) continue;
            // Only values go into the hash; keys play no part, and null or empty values are
            // skipped.
            if (!TextUtils.isEmpty(mapAll.get(entry.getKey()))) {
                valueList.add(mapAll.get(entry.getKey()));
            }
        }
        valueList.add(salt);
        // Sorting by String natural order makes the result independent of HashMap iteration order.
        // For example, values "b1", "android" and "123" join as "123"+"android"+"b1", with the
        // salt placed at its own sorted position.
        Collections.sort(valueList);
        StringBuffer md5sb = new StringBuffer();
        for (String s : valueList) {
            md5sb.append(s);
        }
        return Md5Utils2.md5(md5sb.toString());
    }

    public String getAppId() {
        return appId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public HashMap<String, String> getMap() {
        // A missing appId falls back to a fixed default, which is also stored back in the field.
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_APP_KEY";
        }
        map.put("platform", "android");
        if (currentTimeMillis != -1) {
            map.put("timestamp", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        map.put("appKey", appId);
        // The device id is read fresh on each call rather than kept in a field.
        map.put("devId", DeviceIdHelper.getDeviceId2());
        if (!TextUtils.isEmpty(versionName)) {
            map.put("versionName", versionName);
        }
        // Must be the last put. Anything added after it, including entries a subclass adds after
        // super.getMap(), is outside the signature.
        map.put("signature", createSignature(map));
        return map;
    }

    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> mapNotNull = new HashMap<>();
        // Dropping nulls here cannot change the signature, because createSignature already skipped
        // null values.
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

    /**
     * Read order must match writeToParcel: map, siteId, currentTimeMillis, versionName, platform,
     * then isAddTime as one byte, then appId.
     */
    public PublicCloudBaseParam(Parcel in) {
        map = (HashMap<String, String>) in.readSerializable();
        siteId = in.readString();
        currentTimeMillis = in.readLong();
        versionName = in.readString();
        platform = in.readString();
        isAddTime = in.readByte() != 0;
        appId = in.readString();
    }

    public boolean isAddTime() {
        return isAddTime;
    }

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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
        dest.writeLong(currentTimeMillis);
        dest.writeString(versionName);
        dest.writeString(platform);
        // isAddTime travels as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isAddTime ? 1 : 0));
        dest.writeString(appId);
    }
}
