/*
 * Speech service access data filled from JSON: a success flag, appKey, token and an int
 * expireTime, all read-only afterwards.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * SpeechData.
 */
public class SpeechData implements Serializable {
    private boolean success;
    private int expireTime;
    private String appKey;
    private String token;

    public boolean isSuccess() {
        return success;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }
}
