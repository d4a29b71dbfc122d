/*
 * Builds the parameter map for an event log request from an event code. Each getMap call creates a
 * fresh nonce and timestamp, so two calls never give identical maps, and it looks up the stored
 * user info to add userId only when a user with a non-empty id is found.
 */
package com.dravator.basic.dao.model.params.cloud;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;
import java.util.UUID;

import app.util.AppUtils;

import news.repository.ChannelDao;

public class SignLogParam {

    private String eventCode;

    public String getEventCode() {
        return eventCode;
    }

    public HashMap<String, String> getMap() {
        HashMap<String,String> map = new HashMap<>();
        map.put("eventCode",eventCode);
        map.put("appKey","YOUR_APP_KEY");
        // The nonce is the first 8 characters of a random UUID string, which are hex digits.
        map.put("signNonce", UUID.randomUUID().toString().substring(0,8));
        map.put("timeStamp",String.valueOf(System.currentTimeMillis()));
        // User info is read anew on every call, so the map reflects whoever is stored at that
        // moment.
        UserInfoBean bean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getId())){
            map.put("userId",bean.getId());
        }
        return map;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public SignLogParam() {
    }

    public SignLogParam(String eventCode) {
        this.eventCode = eventCode;
    }
}
