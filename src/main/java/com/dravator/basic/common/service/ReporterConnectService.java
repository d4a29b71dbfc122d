package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider; appId, userId and pwd are passed as plain strings, and isSingle true means a
 * one-to-one chat.
 */
public interface ReporterConnectService extends IProvider {
   /**
    * 连线记者
    * @param context
    * @param meetUrl
    * @param appId
    * @param userId
    * @param pwd
    * @param isSingle 是否是单聊
    */
   void connectReporter(Context context, String meetUrl, String appId, String userId, String pwd, boolean isSingle);
}
