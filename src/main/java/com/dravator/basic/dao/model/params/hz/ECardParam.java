/*
 * Holds an app key, user token, token and signature; the constructor fills both tokens from
 * IntegralEndpoints, then derives the signature from the app key and user token.
 */
package com.dravator.basic.dao.model.params.hz;

import java.util.Locale;

import app.util.Md5Utils2;

import app.api2.IntegralEndpoints;

public class ECardParam {
    private String appKey = "YOUR_APP_KEY";
    private String userToken;
    private String token;
    private String signature;

    public ECardParam() {
        userToken = IntegralEndpoints.INSTANCE.buildAuthToken();
        token = IntegralEndpoints.INSTANCE.buildAuthToken();
        // Must run after userToken is assigned because the signature uses it; the stored value
        // keeps the construction-time inputs even if setters change them later.
        signature = getSignature();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSignature() {
        String secretKey = "YOUR_SECRET_KEY";
        // Hashes "appKey=…&userToken=…&key=…" and upper-cases it with Locale.ROOT so the result
        // does not depend on the device locale.
        return Md5Utils2.md5("appKey=" + appKey + "&userToken=" + userToken + "&key=" + secretKey).toUpperCase(Locale.ROOT);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
