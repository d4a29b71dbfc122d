/*
 * Base for wallet request parameters: the constructor reads the stored user info through
 * ChannelDao and sets appUserId from getM2oId, leaving it null when no user is stored.
 */
package com.dravator.basic.dao.model.params.wallet;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppUtils;

import news.repository.ChannelDao;

public class BaseECardParam {
    public String appUserId;

    public BaseECardParam() {
        UserInfoBean userInfoBean = new ChannelDao(AppUtils.getAppContext()).getUserInfo();
        if (userInfoBean != null) {
            appUserId = userInfoBean.getM2oId();
        }
    }
}
