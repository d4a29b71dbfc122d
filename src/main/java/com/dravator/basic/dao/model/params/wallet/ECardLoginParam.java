/*
 * Builds login parameters without extending BaseECardParam. deviceToken is taken from
 * DeviceIdHelper.getDeviceId2() when the object is created, and the constructor fills appToken and
 * appUserId from the stored user info.
 */
package com.dravator.basic.dao.model.params.wallet;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.advert.DeviceIdHelper;

import app.util.AppUtils;

import app.api2.IntegralEndpoints;

import news.repository.ChannelDao;

public class ECardLoginParam {
    public String deviceToken = DeviceIdHelper.getDeviceId2();
    public String appToken;
    public String appUserId;

    public ECardLoginParam() {
        UserInfoBean userInfoBean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        // With no stored user or an empty id, appToken and appUserId stay null while deviceToken
        // is still set.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            appToken = userInfoBean.getId();
            appToken = IntegralEndpoints.INSTANCE.buildAuthToken();
            appUserId = userInfoBean.getM2oId();
        }
    }
}
