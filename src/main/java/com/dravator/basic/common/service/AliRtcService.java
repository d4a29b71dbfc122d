/*
 * An ARouter provider contract with one method that joins a call channel from the given activity.
 */
package com.dravator.basic.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AliRtcService extends IProvider {
    /**
     * 加入通话
     * @param activity
     * @param channelId
     */
    void joinRtcChannel(Activity activity, String channelId);
}
